/*
 * Each StarPrompt instance asks for one field, chosen by step. An accepted answer returns a new
 * StarPrompt one step on, so a conversation walks steps 0, 1, 2 and 3, and the last step returns
 * to a MenuPrompt. Any RuntimeException while parsing or setting the answer becomes a refusal that
 * repeats the same step.
 */
package me.jalsadex.FireworksMaker.menus;

import java.util.Arrays;
import java.util.Objects;

import me.jalsadex.FireworksMaker.FireworksMakerMain;
import me.jalsadex.FireworksMaker.fireworks.FireworkStar;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;

/**
 * Asks in turn for the effect, extra effect, color and fade color of the star in the context, then
 * returns to the main menu. The star is only left when all four are set, since save and
 * buildFireworks need them.
 */
public class StarPrompt extends MenuPrompt
{
	/**
	 * FIELDS[step] names the field in both the question and the refusal; the effect entries list
	 * the enum values the player may type.
	 */
	private static final String[] FIELDS = {"effect " + Arrays.toString(FireworkStar.InternalFireworkEffect.values()),
			"extra effect " + Arrays.toString(FireworkStar.ExtraEffect.values()), "color as r, g, b", "fade color as r, g, b"};
	
	/**
	 * Steps above 2 all fall to the fade color case.
	 */
	private int step;
	
	public StarPrompt(FireworksMakerMain instance, int step)
	{
		super(instance);
		this.step = step;
	}
	
	@Override
	public String getPromptText(ConversationContext context)
	{
		FireworkStar star = (FireworkStar) context.getSessionData("star");
		return text("Star " + star.getInternalName() + ": type its " + FIELDS[step] + ".");
	}
	
	@Override
	public Prompt acceptInput(ConversationContext context, String input)
	{
		FireworkStar star = (FireworkStar) context.getSessionData("star");
		try
		{
			// An unknown effect name gives null, and getColor throws on a bad color.
			switch(step)
			{
				case 0:
					star.setEffect(Objects.requireNonNull(FireworkStar.InternalFireworkEffect.getEffect(input)));
					break;
				case 1:
					star.setExtraEffect(Objects.requireNonNull(FireworkStar.ExtraEffect.getEffect(input)));
					break;
				case 2:
					// Colors are split on ", ": MenuTest shows "1, 2, 3" taken while "1, 2" and
					// "1, 2, 300" are refused.
					star.setColor(plugin.getColor(input, ", "));
					break;
				default:
					star.setFadeToColor(plugin.getColor(input, ", "));
					return new MenuPrompt(plugin);
			}
		}
		catch(RuntimeException e)
		{
			// A refusal keeps the fields already set on the star by earlier steps.
			return refuse(context, "That is not a valid " + FIELDS[step] + ".");
		}
		return new StarPrompt(plugin, step + 1);
	}
}
