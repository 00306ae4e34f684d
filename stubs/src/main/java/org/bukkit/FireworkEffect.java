// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect
{
	public enum Type
	{
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final Builder builder;

	private FireworkEffect(Builder builder)
	{
		this.builder = builder;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public String toString()
	{
		return builder.type + " colors " + builder.colors + " fade " + builder.fadeColors + " flicker " + builder.flicker + " trail " + builder.trail;
	}

	public static final class Builder
	{
		private Type type = Type.BALL;
		private boolean flicker, trail;
		private final List<Color> colors = new ArrayList<Color>(), fadeColors = new ArrayList<Color>();

		private Builder add(List<Color> list, Color color)
		{
			if(color == null)
			{
				throw new IllegalArgumentException("Cannot have null color");
			}
			list.add(color);
			return this;
		}

		public Builder withColor(Color color)
		{
			return add(colors, color);
		}

		public Builder withFade(Color color)
		{
			return add(fadeColors, color);
		}

		public Builder with(Type type)
		{
			this.type = type;
			return this;
		}

		public Builder flicker(boolean flicker)
		{
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail)
		{
			this.trail = trail;
			return this;
		}

		/**
		 * This stub builds an effect with no color, unlike Bukkit, which throws
		 * IllegalArgumentException.
		 */
		public FireworkEffect build()
		{
			return new FireworkEffect(this);
		}
	}
}
