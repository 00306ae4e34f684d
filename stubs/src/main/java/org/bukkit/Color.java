// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * This stub has no equals, so two colors with the same channels are not equal, unlike Bukkit.
 */
public final class Color
{
	private final int red, green, blue;

	private Color(int red, int green, int blue)
	{
		this.red = check(red, "Red");
		this.green = check(green, "Green");
		this.blue = check(blue, "Blue");
	}

	private static int check(int value, String channel)
	{
		if(value < 0 || value > 255)
		{
			throw new IllegalArgumentException(channel + " is not between 0-255: " + value);
		}
		return value;
	}

	public static Color fromRGB(int red, int green, int blue)
	{
		return new Color(red, green, blue);
	}

	public static Color fromBGR(int blue, int green, int red)
	{
		return new Color(red, green, blue);
	}

	public int getRed()
	{
		return red;
	}

	public int getGreen()
	{
		return green;
	}

	public int getBlue()
	{
		return blue;
	}

	@Override
	public String toString()
	{
		return "(" + red + ", " + green + ", " + blue + ")";
	}
}
