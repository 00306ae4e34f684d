// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.io.PrintStream;

public class PlayerInventory
{
	private final PrintStream out;

	public PlayerInventory(PrintStream out)
	{
		this.out = out;
	}

	/**
	 * Only prints each item, storing nothing.
	 */
	public void addItem(ItemStack... items)
	{
		for(ItemStack item : items)
		{
			out.println("Inventory got " + item);
		}
	}
}
