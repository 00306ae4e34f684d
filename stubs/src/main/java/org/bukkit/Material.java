// Stand-in for the Bukkit API: only the item type the plug-in uses.
package org.bukkit;

public enum Material
{
	FIREWORK
}
