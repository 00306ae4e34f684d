// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta
{
	private String displayName;
	private int power;
	private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();

	public void setDisplayName(String name)
	{
		this.displayName = name;
	}

	public void addEffect(FireworkEffect effect)
	{
		effects.add(effect);
	}

	public void setPower(int power)
	{
		if(power < 0 || power > 127)
		{
			throw new IllegalArgumentException("Power must be between 0 and 127: " + power);
		}
		this.power = power;
	}

	@Override
	public String toString()
	{
		return "name " + displayName + " power " + power + " effects " + effects;
	}
}
