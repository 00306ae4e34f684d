/*
 * Keeps all stars and fireworks in memory and moves them to and from the "fireworks" custom config
 * through the plugin's ConfigHandler. load clears both lists and rebuilds them from the stars and
 * fireworks sections. Stars are read first, because fireworks refer to stars by internal name.
 * save writes every entry back, while the delete methods and clearFireworks change the file at
 * once. The static generator and the random builders make stars named after the current star
 * count.
 */
package me.jalsadex.FireworksMaker.fireworks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jalsadex.FireworksMaker.FireworksMakerMain;

import org.bukkit.Color;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class FireworksManager 
{
	/**
	 * Shared with FireworkStar.InternalFireworkEffect.getRandomEffect and
	 * FireworksContainer.randomize.
	 */
	static Random rand = new Random();
	
	private FireworksMakerMain plugin;
	
	private ArrayList<FireworksContainer> containers;
	private ArrayList<FireworkStar> stars;
	
	public void load()
	{		
		// The lists are emptied before reading, so a reload replaces what is in memory rather than
		// adding to it.
		this.stars.clear();
		this.containers.clear();
		plugin.getCFG().reloadCustomConfig(plugin.getFWC());
		
		FileConfiguration cfg = plugin.getCFG().getCustomConfig(plugin.getFWC());
		//Load stars
		if(cfg.getConfigurationSection("stars") != null)
		{
			for(String key : cfg.getConfigurationSection("stars").getKeys(false))
			{
				ConfigurationSection sec = cfg.getConfigurationSection("stars." + key);
				
				FireworkStar.InternalFireworkEffect eff = FireworkStar.InternalFireworkEffect.getEffect(sec.getString("effect"));
				FireworkStar.ExtraEffect extraeff = FireworkStar.ExtraEffect.getEffect(sec.getString("extraeffect"));
				// Colors are stored as "r, g, b", the same form that toRGB writes.
				Color mainColor = plugin.getColor(sec.getString("color"), ", ");
				Color fadeToColor = plugin.getColor(sec.getString("fadecolor"), ", ");
				
				FireworkStar star = new FireworkStar(key, eff, extraeff, mainColor, fadeToColor);
				this.stars.add(star);
			}
		}
		if(cfg.getConfigurationSection("fireworks") != null)
		{
			for(String key : cfg.getConfigurationSection("fireworks").getKeys(false))
			{
				ConfigurationSection sec = cfg.getConfigurationSection("fireworks." + key);
				
				String name = sec.getString("name");
				
				ArrayList<FireworkStar> stars = new ArrayList<FireworkStar>();
				// Star names that match no loaded star are dropped, so a firework that lists "a"
				// and a missing "b" keeps only star a.
				sec.getStringList("stars").stream().filter(s -> (this.getStar(s) != null)).forEach(s -> stars.add(getStar(s)));
				
				// getInt gives 0 when power is absent.
				int duration = sec.getInt("power");
				
				FireworksContainer container = new FireworksContainer(this, name, key, stars, duration);
				this.addFireworksContainer(container);
			}
		}
	}
	
	public void save()
	{
		FileConfiguration cfg = plugin.getCFG().getCustomConfig(plugin.getFWC());
		// This only sets keys. Entries for stars or fireworks no longer in memory stay in the file
		// unless a delete method or clearFireworks removed them.
		for(FireworkStar star : this.stars)
		{
			cfg.set("stars." + star.getInternalName() + ".effect", star.getEffect().name());
			cfg.set("stars." + star.getInternalName() + ".extraeffect", star.getExtraEffect().name());
			cfg.set("stars." + star.getInternalName() + ".color", toRGB(star.getColor()));
			cfg.set("stars." + star.getInternalName() + ".fadecolor", toRGB(star.getFadeToColor()));
		}
		for(FireworksContainer cont : this.containers)
		{
			cfg.set("fireworks." + cont.getInternalName() + ".name", cont.getName());
			cfg.set("fireworks." + cont.getInternalName() + ".power", cont.getDuration());
			
			List<String> list = new ArrayList<String>();
			for(FireworkStar star : cont.getFireworkStars())
			{
				list.add(star.getInternalName());
			}
			cfg.set("fireworks." + cont.getInternalName() + ".stars", list);
		}
		plugin.getCFG().saveCustomConfig(plugin.getFWC());
	}
	
	public FireworksManager(FireworksMakerMain instance)
	{	
		this.plugin = instance;
		this.containers = new ArrayList<FireworksContainer>();
		this.stars = new ArrayList<FireworkStar>();
	}
	
	public FireworksContainer createFireworksContainer(String name)
	{
		FireworksContainer cont = new FireworksContainer(this, name);
		this.addFireworksContainer(cont);
		return cont;
	}
	
	public void addFireworksContainer(FireworksContainer cont)
    {
    	this.containers.add(cont);
    }
	
	/**
	 * Names are not checked for duplicates, and getStar returns the first match.
	 */
	public void addStar(FireworkStar star)
	{
		this.stars.add(star);
	}

	/**
	 * Every field of the new star except its name is null.
	 */
	public FireworkStar createStar(String name)
	{
		FireworkStar star = new FireworkStar(name);
		this.stars.add(star);
		return star;
	}
	
	public FireworkStar getStar(String name)
	{
		for(FireworkStar star : this.stars)
		{	
			if(star.getInternalName().equals(name))
			{
				return star;
			}
		}
		return null;
	}
	
	public ArrayList<FireworkStar> getStars()
	{
		return this.stars;
	}
	
    public FireworksContainer getFireworksContainerInternal(String internal_name)
    {
    	for(FireworksContainer cont : this.containers)
    	{
    		// Containers with a null internal name are skipped rather than compared.
    		if(cont.getInternalName() != null)
    		{
	    		if(cont.getInternalName().equals(internal_name))
	    		{
	    			return cont;
	    		}
    		}
    	}
    	return null;
    }
    
    public ArrayList<FireworksContainer> getFireworkContainers()
	{
    	return this.containers;
	}
    
    public void deleteFireworkStar(FireworkStar star)
    {
    	this.stars.remove(star);
    	// Setting the path to null drops the whole entry. Saving at once keeps the file in step,
    	// because save never removes keys.
    	plugin.getCFG().getCustomConfig(plugin.getFWC()).set("stars." + star.getInternalName(), null);
    	plugin.getCFG().saveCustomConfig(plugin.getFWC());
    }
    
    public void deleteFireworkContainer(FireworksContainer cont)
    {
    	this.containers.remove(cont);
    	plugin.getCFG().getCustomConfig(plugin.getFWC()).set("fireworks." + cont.getInternalName(), null);
    	plugin.getCFG().saveCustomConfig(plugin.getFWC());
    }
    
    private String toRGB(Color color) {
		return color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
	}
    
    public void clearFireworks()
    {
    	plugin.getCFG().getCustomConfig(plugin.getFWC()).set("stars", null);
    	plugin.getCFG().getCustomConfig(plugin.getFWC()).set("fireworks", null);
    	plugin.getCFG().saveCustomConfig(plugin.getFWC());
    	// load empties both lists before it reads the now-cleared sections.
    	this.load();
    }
    
	public static FireworksContainer randomContainer(FireworksManager manager)
    {		
    	// The name follows the container count, so with three containers it is random4. The
    	// container has no manager and is not added to one here.
    	FireworksContainer container = new FireworksContainer("random" + (manager.getFireworkContainers().size() + 1));
    	// Gives 2 to 4 stars, since nextInt(3) returns 0 to 2.
    	int amtStars = 2 + rand.nextInt(3);
    	
    	for(int i = 0; i < amtStars; i++)
    	{
    		// Each star is registered right after it is made, so the size passed in grows and the
    		// names differ. With five stars, the first new one is random6 and the next is random7.
    		FireworkStar star = randomStar(manager.getStars().size());
    		container.addFireworkStar(star);
			manager.addStar(star);
    	}
    	
    	return container;
    }
    
    public static FireworkStar randomStar(int size)
    {    	
		// nextInt(255) gives 0 to 254 per channel, so each fade channel, 255 minus that value,
		// lies in 1 to 255; for example, red 10 fades to 245.
		int r = rand.nextInt(255);
		int g = rand.nextInt(255);
		int b = rand.nextInt(255);
		// Fade to the complementary color
		int rf = 255 - r;
		int gf = 255 - g;
		int bf = 255 - b;
		return new FireworkStar("random" + (size + 1), FireworkStar.InternalFireworkEffect.getRandomEffect(), FireworkStar.ExtraEffect.getRandomEffect(), Color.fromRGB(r, g, b), Color.fromRGB(rf, gf, bf));
    }
}
