// Stand-in for the Bukkit server's plug-in loader: reads plugin.yml, registers its commands, builds the main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginClassLoader extends URLClassLoader
{
	final File dataFolder;
	final Logger logger;
	final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public final JavaPlugin plugin;

	public PluginClassLoader(File jar, File pluginsFolder, final PrintStream out) throws Exception
	{
		super(new URL[] {jar.toURI().toURL()}, PluginClassLoader.class.getClassLoader());
		YamlConfiguration description = new YamlConfiguration();
		try(Reader reader = new InputStreamReader(findResource("plugin.yml").openStream(), StandardCharsets.UTF_8))
		{
			description.load(reader);
		}
		final String name = description.getString("name");
		dataFolder = new File(pluginsFolder, name);
		logger = new Logger(name, null)
		{
			@Override
			public void log(LogRecord record)
			{
				// Prints the raw message, dropping parameters and any thrown exception.
				out.println("[" + record.getLevel() + "] [" + name + "] " + record.getMessage());
			}
		};
		JavaPlugin.loading = this;
		// A main class that is not a JavaPlugin gives ClassCastException here; Bukkit reports an
		// InvalidPluginException.
		plugin = (JavaPlugin) loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		for(String command : description.getConfigurationSection("commands").getKeys(false))
		{
			commands.put(command, new PluginCommand(command, plugin));
		}
	}
}
