// Stand-in for the Bukkit API: an inventory that keeps and prints what is put into it.
package org.bukkit.inventory;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class PlayerInventory
{
	private final PrintStream out;
	private final List<ItemStack> contents = new ArrayList<ItemStack>();

	public PlayerInventory(PrintStream out)
	{
		this.out = out;
	}

	public void addItem(ItemStack... items)
	{
		for(ItemStack item : items)
		{
			contents.add(item);
			out.println("Inventory got " + item);
		}
	}

	public ItemStack[] getContents()
	{
		return contents.toArray(new ItemStack[0]);
	}
}
