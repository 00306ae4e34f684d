/*
 * Represents one named firework: an ordered list of FireworkStars and a flight power.
 * buildFireworks turns it into a rocket item whose display name and power come from this object.
 * spawnFirework launches the same effects into the world near a player. randomize fills it with
 * random stars and also registers them with its FireworksManager.
 */
package me.jalsadex.FireworksMaker.fireworks;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireworksContainer
{
	/**
	 * Null when the name-only constructor is used, and then randomize only empties the star list.
	 */
	private FireworksManager manager;
	private String name;
	private String internal_name;
	private ArrayList<FireworkStar> fireworkStars;
	/**
	 * Flight power that buildFireworks passes to FireworkMeta.setPower; it defaults to 2.
	 */
	private int duration;
	
	FireworksContainer(String intname)
	{
		this.internal_name = intname;
		this.duration = 2;
		this.fireworkStars = new ArrayList<FireworkStar>();
	}
	
	FireworksContainer(FireworksManager man, String intname)
	{
		this.internal_name = intname;
		this.duration = 2;
		this.fireworkStars = new ArrayList<FireworkStar>();
		this.manager = man;
	}
	
	FireworksContainer(FireworksManager man, String n, String intname, ArrayList<FireworkStar> list, int dur)
	{
		this.name = n;
		this.internal_name = intname;
		// The caller's list is stored as given, so later changes the caller makes to it show up
		// here.
		this.fireworkStars = list;
		this.duration = dur;
		this.manager = man;
	}
	
	
	public void addFireworkStar(FireworkStar star)
	{
		this.fireworkStars.add(star);
	}
	
	public boolean isFunctional()
	{
		return this.fireworkStars.size() != 0;
	}
	
	public void randomize()
	{
		// Only this container's list is emptied; the stars it held stay registered in the manager.
		this.fireworkStars.clear();
		if(this.manager != null)
		{
			// Gives 1 to 3 stars. Each is added to the manager, as in randomContainer, so the names
			// climb and the stars are saved with the firework.
			int amtStars = 1 + FireworksManager.rand.nextInt(3);
			for(int i = 0; i < amtStars; i++)
			{
				FireworkStar star = FireworksManager.randomStar(this.manager.getStars().size());
				this.addFireworkStar(star);
				this.manager.addStar(star);
			}
		}
	}
	
	public void setFlightTime(int time)
	{
		this.duration = time;
	}
	
	public boolean removeFireworkStar(String name)
	{
		for(FireworkStar star : fireworkStars)
		{
			if(star.getInternalName().equals(name))
			{
				// Returning straight after the removal means the loop never steps over the changed
				// list again. Only the first star with that name is removed.
				this.fireworkStars.remove(star);
				return true;
			}
		}
		return false;
	}
	
	public int getDuration()
	{
		return duration;
	}
	
	public ArrayList<FireworkStar> getFireworkStars()
	{
		// Returns the live list that buildFireworks, spawnFirework and FireworksManager.save all
		// read.
		return this.fireworkStars;
	}
	
	public String getInternalName()
	{
		return this.internal_name;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public void setName(String n)
	{
		this.name = n;
	}
	
	public ItemStack buildFireworks()
	{
		ItemStack initialStack = new ItemStack(Material.FIREWORK);
        FireworkMeta meta = (FireworkMeta) initialStack.getItemMeta();
        
        for(FireworkStar star : getFireworkStars())
        {
        	// Each star becomes one effect on the item, in list order.
        	FireworkEffect effect = FireworkEffect.builder().withColor(star.getColor()).withFade(star.getFadeToColor()).with(star.getEffect().getEffectType()).flicker(star.flicker()).trail(star.trail()).build();
        	meta.addEffect(effect);
        }
        
        if(this.getName() != null)
        {
        	// Codes written with & become chat colors, so "&cRocket" shows as a red "Rocket". With
        	// no name set, the internal name is shown instead.
        	meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.getName()));
        }
        else
        {
        	meta.setDisplayName(this.getInternalName());
        }
        meta.setPower(duration);
        
        initialStack.setItemMeta(meta);
        return initialStack;
	}
	
	public void spawnFirework(Player player)
	{
		// Six blocks ahead of the player, horizontally
    	Location loc = player.getLocation().add(player.getLocation().getDirection().setY(0).normalize().multiply(6));

		Firework fw = (Firework)player.getWorld().spawnEntity(loc, EntityType.FIREWORK);
		FireworkMeta meta = fw.getFireworkMeta();
		
        for(FireworkStar star : getFireworkStars())
        {
        	FireworkEffect effect = FireworkEffect.builder().withColor(star.getColor()).withFade(star.getFadeToColor()).with(star.getEffect().getEffectType()).flicker(star.flicker()).trail(star.trail()).build();
        	meta.addEffect(effect);
        }
        
        // Power 0 gives the shortest flight, and it is used here in place of the container's
        // duration.
        meta.setPower(0); 
        fw.setFireworkMeta(meta);
	}
}
