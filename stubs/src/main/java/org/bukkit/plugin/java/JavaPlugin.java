// Stand-in for the Bukkit API. The loader is set before the plug-in's field initializers run.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin implements CommandExecutor
{
	static PluginClassLoader loading;
	private final PluginClassLoader loader = loading;

	public File getDataFolder()
	{
		return loader.dataFolder;
	}

	public Logger getLogger()
	{
		return loader.logger;
	}

	public PluginCommand getCommand(String name)
	{
		return loader.commands.get(name);
	}

	public void saveResource(String resourcePath, boolean replace)
	{
		File file = new File(getDataFolder(), resourcePath);
		if(file.exists() && !replace)
		{
			return;
		}
		file.getParentFile().mkdirs();
		// A missing resource fails with NullPointerException; Bukkit throws
		// IllegalArgumentException.
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath))
		{
			// An existing file makes this throw FileAlreadyExistsException; Bukkit overwrites it.
			Files.copy(in, file.toPath());
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
