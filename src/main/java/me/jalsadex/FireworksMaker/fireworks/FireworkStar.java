/*
 * Describes one named firework star: a burst shape, an optional flicker or trail, a main color and
 * a fade color. FireworksContainer turns it into a Bukkit FireworkEffect, and FireworksManager
 * saves it under its internal name. The two nested enums map shape and extra-effect names to
 * values, read them from config text and pick random ones for generated stars.
 */
package me.jalsadex.FireworksMaker.fireworks;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;

public class FireworkStar 
{
	private String internal_name;
	
	private InternalFireworkEffect fireworkEffect; 
	private ExtraEffect extraEffect;
	private Color color;
	private Color fadeToColor;
	
	/**
	 * Leaves the effect, extra effect and both colors null. FireworksManager.createStar uses this
	 * constructor, and save and the container builders dereference those fields, so they must be
	 * set first.
	 */
	FireworkStar(String name)
	{
		this.internal_name = name;
		this.fireworkEffect = null;
		this.extraEffect = null;
		this.color = null;
		this.fadeToColor = null;
	}
	
	public FireworkStar(String name, InternalFireworkEffect mainEffect, ExtraEffect secondEffect, Color co, Color fadeTo)
	{
		this.internal_name = name;
		this.fireworkEffect = mainEffect;
		this.extraEffect = secondEffect;
		this.color = co;
		this.fadeToColor = fadeTo;
	}
	
	FireworkStar(String name, InternalFireworkEffect mainEffect, ExtraEffect secondEffect, Color co)
	{
		this.internal_name = name;
		this.fireworkEffect = mainEffect;
		this.extraEffect = secondEffect;
		this.color = co;
		this.fadeToColor = null;
	}
	
	public InternalFireworkEffect getEffect()
	{
		return this.fireworkEffect;
	}
	
	public ExtraEffect getExtraEffect()
	{
		return this.extraEffect;
	}
	
	public void setExtraEffect(ExtraEffect ef)
	{
		this.extraEffect = ef;
	}
	
	public void setEffect(InternalFireworkEffect ef)
	{
		this.fireworkEffect = ef;
	}
	
	public Color getColor()
	{
		return this.color;
	}
	
	public Color getFadeToColor()
	{
		return this.fadeToColor;
	}
	
	public void setColor(Color c)
	{
		this.color = c;
	}
	
	public void setFadeToColor(Color c)
	{
		this.fadeToColor = c;
	}
	
	/**
	 * Flicker and trail both come from the single extraEffect, so a star has at most one of them,
	 * and NONE gives neither.
	 */
	public boolean flicker()
	{
		return this.extraEffect == ExtraEffect.TWINKLE_CRACK;
	}
	
	public boolean trail()
	{
		return this.extraEffect == ExtraEffect.TRAIL;
	}
	
	public String getInternalName()
	{
		return this.internal_name;
	}
	
	public static enum InternalFireworkEffect 
	{
		SMALL_BALL(FireworkEffect.Type.BALL),
		LARGE_BALL(FireworkEffect.Type.BALL_LARGE),
		STAR_SHAPE(FireworkEffect.Type.STAR),
		CREEPER_SHAPE(FireworkEffect.Type.CREEPER),
		BURST(FireworkEffect.Type.BURST);
		
		private FireworkEffect.Type effectType;
		
		InternalFireworkEffect(FireworkEffect.Type type)
		{
			effectType = type;
		}
		
		public FireworkEffect.Type getEffectType()
		{
			return effectType;
		}
		
		public static InternalFireworkEffect getRandomEffect()
		{
			// Draws from the random generator shared with FireworksManager, so each of the five
			// shapes is equally likely.
			return values()[FireworksManager.rand.nextInt(values().length)];
		}
		
		public static InternalFireworkEffect getEffect(String name)
		{
			// Spaces become underscores and case is ignored, so "large ball" matches LARGE_BALL.
			// An unknown name gives null, and a null name throws.
			name = name.replace(" ", "_").toUpperCase(); 
			for(InternalFireworkEffect eff : values())
			{
				if(eff.name().equals(name))
				{
					return eff;
				}
			}
			return null;
		}
	}
	
	public static enum ExtraEffect
	{
		TWINKLE_CRACK,
		TRAIL,
		NONE;
		
		public static ExtraEffect getRandomEffect()
		{
			return values()[new Random().nextInt(values().length)];
		}
		
		public static ExtraEffect getEffect(String name)
		{
			name = name.replace(" ", "_").toUpperCase(); 
			for(ExtraEffect eff : values())
			{
				if(eff.name().equals(name))
				{
					return eff;
				}
			}
			return null;
		}
	}
}
