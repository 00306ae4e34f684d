// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld()
	{
		return world;
	}

	// Yaw 0 looks to positive z.
	public Vector getDirection()
	{
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double xz = Math.cos(pitchRad);
		return new Vector(-xz * Math.sin(yawRad), -Math.sin(pitchRad), xz * Math.cos(yawRad));
	}

	public Location add(Vector vec)
	{
		x += vec.getX();
		y += vec.getY();
		z += vec.getZ();
		return this;
	}

	public Location clone()
	{
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString()
	{
		// Gives only the world and the coordinates, while Bukkit's Location.toString also includes
		// pitch and yaw.
		return world + " " + x + ", " + y + ", " + z;
	}
}
