/*
 * Keeps each Config's file and its loaded YAML on the Config object itself. saveDefaultConfig sets
 * config.file to <name>.yml in the data folder and copies the bundled file there if none exists
 * yet. getCustomConfig then loads that file on first use, and saveCustomConfig writes the loaded
 * tree back to it. saveDefaultConfig has to run before the other methods, because they read
 * config.file.
 */
package me.jalsadex.FireworksMaker.config;

import java.io.File;
import java.io.IOException;

import me.jalsadex.FireworksMaker.FireworksMakerMain;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads and writes the file of each Config, <data folder>/<name>.yml.
 */
public class ConfigHandler 
{
	private FireworksMakerMain plugin;

	public ConfigHandler(FireworksMakerMain instance)
	{
		this.plugin = instance;
	}
	
	/**
	 * Copies the bundled <name>.yml to the data folder when the file is not there yet.
	 */
	public void saveDefaultConfig(Config config)
	{
		config.file = new File(plugin.getDataFolder(), config.name + ".yml");
		if(!config.file.exists())
		{
			plugin.saveResource(config.name + ".yml", false);
		}
	}
	
	/**
	 * Only the file is read, so nothing comes back from the bundled file after the file was cleared.
	 */
	public void reloadCustomConfig(Config config)
	{
		config.fileConfig = YamlConfiguration.loadConfiguration(config.file);
	}
	
	public FileConfiguration getCustomConfig(Config config)
	{
		// The tree stays cached after the first load, so a file edited on disk is seen only after
		// reloadCustomConfig.
		if(config.fileConfig == null)
		{
			this.reloadCustomConfig(config);
		}
		return config.fileConfig;
	}
	
	public void saveCustomConfig(Config config)
	{
		try
		{
			this.getCustomConfig(config).save(config.file);
		}
		catch(IOException e)
		{
			// A failed save is only logged, and the caller is not told.
			plugin.getLogger().severe("Could not save " + config.file + ": " + e);
		}
	}
}
