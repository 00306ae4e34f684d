// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World
{
	private final String name;
	private final PrintStream out;

	public World(String name, PrintStream out)
	{
		this.name = name;
		this.out = out;
	}

	/**
	 * This stub returns a Firework for any type, unlike Bukkit.
	 */
	public Firework spawnEntity(Location loc, EntityType type)
	{
		Firework firework = new Firework(loc, out);
		out.println("Spawned " + type + " at " + loc);
		return firework;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
