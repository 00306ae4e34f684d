/*
 * Holds a custom config's name, file and loaded contents; the constructor always calls the
 * handler's saveDefaultConfig, since file and fileConfig are still null at that point.
 */
package me.jalsadex.FireworksMaker.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public class Config 
{
    public String name;
    public File file;
    public FileConfiguration fileConfig;

	public Config(String name, ConfigHandler handler)
	{
		this.name = name;
	    if(this.file == null || this.fileConfig == null)
	    {
	       handler.saveDefaultConfig(this);
	    }
	}
}
