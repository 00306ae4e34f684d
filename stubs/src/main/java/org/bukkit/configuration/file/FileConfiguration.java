// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration extends ConfigurationSection
{
	protected FileConfiguration()
	{
		super(new LinkedHashMap<String, Object>());
	}

	public void load(Reader reader)
	{
		map.clear();
		Object tree = new Yaml().load(reader);
		if(tree instanceof Map)
		{
			map.putAll(withStringKeys((Map<?, ?>) tree));
		}
	}

	private static Map<String, Object> withStringKeys(Map<?, ?> tree)
	{
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for(Map.Entry<?, ?> entry : tree.entrySet())
		{
			Object value = entry.getValue();
			result.put(String.valueOf(entry.getKey()), value instanceof Map ? withStringKeys((Map<?, ?>) value) : value);
		}
		return result;
	}

	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		// This stub writes an empty map as {} and a line break, while Bukkit's YamlConfiguration
		// writes an empty file.
		Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
	}
}
