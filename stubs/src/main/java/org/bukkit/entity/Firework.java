// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework
{
	private final Location location;
	private final PrintStream out;
	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location, PrintStream out)
	{
		this.location = location;
		this.out = out;
	}

	public FireworkMeta getFireworkMeta()
	{
		return meta;
	}

	/**
	 * This stub prints the location and meta; Bukkit only applies the meta.
	 */
	public void setFireworkMeta(FireworkMeta meta)
	{
		this.meta = meta;
		out.println("Firework at " + location + ": " + meta);
	}
}
