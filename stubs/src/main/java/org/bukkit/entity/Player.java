// Stand-in for the Bukkit API and server: the one player, holding exactly the given permissions.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.Conversation;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, Conversable
{
	private final PrintStream out;
	private final Set<String> permissions;
	private final Location location;
	private final PlayerInventory inventory;
	private Conversation conversation;

	public Player(PrintStream out, String... permissions)
	{
		this.out = out;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
		this.location = new Location(new World("world", out), 0.5, 64, 0.5, 0, 0);
		this.inventory = new PlayerInventory(out);
	}

	@Override
	public boolean hasPermission(String name)
	{
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message)
	{
		out.println(message);
	}

	@Override
	public void sendRawMessage(String message)
	{
		out.println(message);
	}

	public Location getLocation()
	{
		return location.clone();
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	@Override
	public boolean beginConversation(Conversation conversation)
	{
		// This stub refuses a second conversation, while Bukkit queues it behind the current one.
		if(this.conversation != null)
		{
			return false;
		}
		this.conversation = conversation;
		return true;
	}

	@Override
	public void abandonConversation(Conversation conversation)
	{
		this.conversation = null;
	}

	/**
	 * A chat line goes to the open conversation, else it is shown as chat.
	 */
	public void chat(String message)
	{
		if(conversation != null)
		{
			conversation.acceptInput(message);
		}
		else
		{
			out.println("<Player> " + message);
		}
	}
}
