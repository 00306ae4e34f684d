// Stand-in for the Bukkit API: a world that keeps and prints the entities spawned in it.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World
{
	private final String name;
	private final PrintStream out;
	private final List<Firework> entities = new ArrayList<Firework>();

	public World(String name, PrintStream out)
	{
		this.name = name;
		this.out = out;
	}

	/**
	 * FIREWORK is the only entity type here.
	 */
	public Firework spawnEntity(Location loc, EntityType type)
	{
		Firework firework = new Firework(loc, out);
		entities.add(firework);
		out.println("Spawned " + type + " at " + loc);
		return firework;
	}

	public List<Firework> getEntities()
	{
		return entities;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
