/*
 * Serves as the top menu and as the base class of the other menus, which reuse its plugin field
 * and its text, refuse, words and names helpers. Each line is split into a verb and a name.
 * firework and star open the named entry, or create it through FireworksManager, store it in the
 * context and return the matching sub-menu. delete and deletestar remove entries and stay here.
 * exit returns END_OF_CONVERSATION, which ends the conversation.
 */
package me.jalsadex.FireworksMaker.menus;

import java.util.ArrayList;
import java.util.List;

import me.jalsadex.FireworksMaker.FireworksMakerMain;
import me.jalsadex.FireworksMaker.fireworks.FireworkStar;
import me.jalsadex.FireworksMaker.fireworks.FireworksContainer;
import me.jalsadex.FireworksMaker.fireworks.FireworksManager;

import org.bukkit.ChatColor;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

/**
 * The main menu of the fireworks conversation. The firework and the star being worked on are kept in
 * the conversation context under "firework" and "star".
 */
public class MenuPrompt extends StringPrompt
{
	protected FireworksMakerMain plugin;
	
	public MenuPrompt(FireworksMakerMain instance)
	{
		this.plugin = instance;
	}
	
	protected String text(String text)
	{
		// Every menu line starts with the plugin's prefix and then its chatColor.
		return plugin.prefix + plugin.chatColor + text;
	}
	
	/**
	 * Tells the player why the input was not taken and asks the same prompt again.
	 */
	protected Prompt refuse(ConversationContext context, String message)
	{
		// Red replaces chatColor so refusals stand out; MenuTest counts refusals by this red code.
		context.getForWhom().sendRawMessage(plugin.prefix + ChatColor.RED + message);
		return this;
	}
	
	/**
	 * The lower case first word and the rest, which may be empty.
	 */
	protected static String[] words(String input)
	{
		// The limit of 2 keeps everything after the first run of spaces as one string, so "name My
		// Red" gives ["name", "My  Red"]. Only the verb is lower-cased, and a blank line gives two
		// empty strings.
		String[] words = input.trim().split(" +", 2);
		return new String[] {words[0].toLowerCase(), words.length > 1 ? words[1] : ""};
	}
	
	protected static List<String> names(List<FireworkStar> stars)
	{
		List<String> names = new ArrayList<String>();
		for(FireworkStar star : stars)
		{
			names.add(star.getInternalName());
		}
		return names;
	}
	
	@Override
	public String getPromptText(ConversationContext context)
	{
		List<String> fireworks = new ArrayList<String>();
		for(FireworksContainer cont : plugin.getFwManager().getFireworkContainers())
		{
			fireworks.add(cont.getInternalName());
		}
		return text("Fireworks: " + fireworks + " Stars: " + names(plugin.getFwManager().getStars())
				+ " Type firework <name>, delete <name>, star <name>, deletestar <name>, random or exit.");
	}
	
	@Override
	public Prompt acceptInput(ConversationContext context, String input)
	{
		FireworksManager manager = plugin.getFwManager();
		String[] words = words(input);
		// Both lookups run for every line, and each case uses the one it needs.
		FireworksContainer cont = manager.getFireworksContainerInternal(words[1]);
		FireworkStar star = manager.getStar(words[1]);
		// Every verb except random and exit needs a name, so a lone "firework" is refused here. A
		// line with an unknown verb and no name also gets this message rather than Unknown word.
		if(words[1].isEmpty() && !words[0].equals("random") && !words[0].equals("exit"))
		{
			return refuse(context, "Type a word and a name.");
		}
		switch(words[0])
		{
			case "firework":
				// An existing firework is reopened rather than duplicated: MenuTest opens f twice
				// and finds one container.
				context.setSessionData("firework", cont != null ? cont : manager.createFireworksContainer(words[1]));
				return new FireworkPrompt(plugin);
			case "delete":
				if(cont == null)
				{
					return refuse(context, "No firework named " + words[1] + ".");
				}
				// The deletion reaches fireworks.yml too, as MenuTest checks after a save.
				manager.deleteFireworkContainer(cont);
				return this;
			case "star":
				context.setSessionData("star", star != null ? star : manager.createStar(words[1]));
				// New or existing, the star is edited from step 0, so all four fields are asked
				// again.
				return new StarPrompt(plugin, 0);
			case "deletestar":
				if(star == null)
				{
					return refuse(context, "No star named " + words[1] + ".");
				}
				manager.deleteFireworkStar(star);
				return this;
			case "random":
				// The random firework is not kept, but it can be given or launched from its menu.
				context.setSessionData("firework", FireworksManager.randomContainer(manager));
				return new FireworkPrompt(plugin);
			case "exit":
				return END_OF_CONVERSATION;
			default:
				return refuse(context, "Unknown word " + words[0] + ".");
		}
	}
}
