// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;

public class ItemStack
{
	private final Material type;
	private FireworkMeta meta = new FireworkMeta();

	public ItemStack(Material type)
	{
		this.type = type;
	}

	/**
	 * Returns this same object; Bukkit returns a copy.
	 */
	public FireworkMeta getItemMeta()
	{
		return meta;
	}

	public void setItemMeta(FireworkMeta meta)
	{
		this.meta = meta;
	}

	@Override
	public String toString()
	{
		return type + " " + meta;
	}
}
