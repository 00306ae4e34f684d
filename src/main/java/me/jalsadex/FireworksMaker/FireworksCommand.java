/*
 * Routes the fireworksmaker command: a single argument from an admin can reload or clear the
 * firework store kept by the plugin's FireworksManager, and every other call by a player with the
 * use permission starts a chat menu built by the plugin's ConversationFactory.
 */
package me.jalsadex.FireworksMaker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the fireworksmaker command. A single argument is checked for the admin subcommands, and
 * otherwise the maker conversation is opened for a player.
 */
public class FireworksCommand implements CommandExecutor
{
	/**
	 * Plugin that supplies the manager and the conversation factory on each call.
	 */
	private FireworksMakerMain plugin;

	public FireworksCommand(FireworksMakerMain instance)
	{
		this.plugin = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) 
	{
		if(cmd.getName().equals("fireworksmaker"))
		{
			if(args.length == 1)
			{
				// This check runs before the subcommand match, so a sender without
				// fireworksmaker.admin who passes any single argument gets "No permission!", even
				// if that argument is not reload or clear.
				if(!sender.hasPermission("fireworksmaker.admin"))
				{
					sender.sendMessage("No permission!");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("reload"))
				{
					plugin.getFwManager().load();
					sender.sendMessage("Succesfully reloaded fireworks from config.");
					return true;
				}
				else if(args[0].equalsIgnoreCase("clear"))
				{
					plugin.getFwManager().clearFireworks();
					sender.sendMessage("succesfully cleared all fireworks and effects.");
					return true;
				}
			}
			
			// A single argument other than reload or clear ends up here, and it opens the menu
			// just as no argument does.
			if(!(sender instanceof Player))
			{
				sender.sendMessage("Only players can use the menu.");
				return true;
			}
			
			if(sender.hasPermission("fireworksmaker.use"))
			{
				plugin.convoFactory().buildConversation((Player)sender).begin();
				return true;
			}
			
			sender.sendMessage("No permission!");
			return true;
		}
		
		return false;
	}
}
