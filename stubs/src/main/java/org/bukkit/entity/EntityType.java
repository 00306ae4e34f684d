// Stand-in for the Bukkit API: only the entity type the plug-in spawns.
package org.bukkit.entity;

public enum EntityType
{
	FIREWORK
}
