/*
 * Edits, one typed command at a time, the FireworksContainer that MenuPrompt stored under
 * "firework" in the conversation context. words splits each line into a lower-case verb and the
 * rest of the line. Every accepted command returns this same prompt, so the menu text is printed
 * again with the new values. refuse prints a red reason and also stays here. back hands control to
 * a new MenuPrompt, and stars are looked up by name in the plugin's FireworksManager.
 */
package me.jalsadex.FireworksMaker.menus;

import me.jalsadex.FireworksMaker.FireworksMakerMain;
import me.jalsadex.FireworksMaker.fireworks.FireworkStar;
import me.jalsadex.FireworksMaker.fireworks.FireworksContainer;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.entity.Player;

/**
 * The menu of the firework in the context: its stars, display name and power, and giving or launching
 * it.
 */
public class FireworkPrompt extends MenuPrompt
{
	public FireworkPrompt(FireworksMakerMain instance)
	{
		super(instance);
	}
	
	@Override
	public String getPromptText(ConversationContext context)
	{
		FireworksContainer cont = (FireworksContainer) context.getSessionData("firework");
		return text("Firework " + cont.getInternalName() + ", name: " + cont.getName() + ", power: " + cont.getDuration() + ", stars: " + names(cont.getFireworkStars())
				+ " Type add <star>, remove <star>, name <text>, power <0-127>, randomize, give, launch or back.");
	}
	
	@Override
	public Prompt acceptInput(ConversationContext context, String input)
	{
		FireworksContainer cont = (FireworksContainer) context.getSessionData("firework");
		String[] words = words(input);
		switch(words[0])
		{
			case "add":
				FireworkStar star = plugin.getFwManager().getStar(words[1]);
				if(star == null)
				{
					return refuse(context, "No star named " + words[1] + ".");
				}
				cont.addFireworkStar(star);
				return this;
			case "remove":
				// One remove takes out one copy: MenuTest adds defaulteffect twice, removes it
				// once and still finds one star.
				return cont.removeFireworkStar(words[1]) ? this : refuse(context, "This firework has no star named " + words[1] + ".");
			case "name":
				if(words[1].isEmpty())
				{
					return refuse(context, "Type the name after name.");
				}
				cont.setName(words[1]);
				return this;
			// The pattern allows at most three digits, so parseInt cannot overflow. For example,
			// 128 passes the pattern and is stopped by the bound, while -1, 1.5 or x fail the
			// pattern.
			case "power":
				// The item's power takes 0 to 127.
				if(!words[1].matches("\\d{1,3}") || Integer.parseInt(words[1]) > 127)
				{
					return refuse(context, "Power takes a whole number from 0 to 127.");
				}
				cont.setFlightTime(Integer.parseInt(words[1]));
				return this;
			case "randomize":
				cont.randomize();
				return this;
			case "give":
			case "launch":
				// A firework with no stars is refused for both give and launch.
				if(!cont.isFunctional())
				{
					return refuse(context, "This firework has no stars.");
				}
				// The cast needs the conversation to be held by a Player.
				Player player = (Player) context.getForWhom();
				if(words[0].equals("give"))
				{
					player.getInventory().addItem(cont.buildFireworks());
				}
				else
				{
					cont.spawnFirework(player);
				}
				return this;
			case "back":
				// The "firework" entry stays in the context until the main menu stores another
				// one.
				return new MenuPrompt(plugin);
			default:
				return refuse(context, "Unknown word " + words[0] + ".");
		}
	}
}
