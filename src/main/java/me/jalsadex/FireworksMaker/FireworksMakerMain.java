/*
 * Bukkit plugin entry point that connects the firework store, the command and the chat menu. Its
 * field initializers create the config handler and the "fireworks" config before onEnable runs.
 * onEnable loads the FireworksManager, registers FireworksCommand, builds the conversation factory
 * that starts at MenuPrompt, and makes sure a defaulteffect star exists. onDisable writes the
 * manager back to the config.
 */
package me.jalsadex.FireworksMaker;

import me.jalsadex.FireworksMaker.config.Config;
import me.jalsadex.FireworksMaker.config.ConfigHandler;
import me.jalsadex.FireworksMaker.fireworks.FireworkStar;
import me.jalsadex.FireworksMaker.fireworks.FireworksManager;
import me.jalsadex.FireworksMaker.menus.MenuPrompt;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.conversations.ConversationFactory;
import org.bukkit.conversations.NullConversationPrefix;
import org.bukkit.plugin.java.JavaPlugin;

public class FireworksMakerMain extends JavaPlugin 
{
	public String prefix = ChatColor.AQUA + "[" + ChatColor.YELLOW + "FM" + ChatColor.AQUA + "]" + ChatColor.YELLOW + ": ";
	public String chatColor = ChatColor.GREEN + "";
    
	private ConversationFactory convoFactory; 
	private FireworksManager fwManager;
	private ConfigHandler cfgHandler = new ConfigHandler(this);
	/**
	 * This field is declared after cfgHandler, so the handler already exists when the Config
	 * constructor passes itself to it.
	 */
	private Config fwConfig = new Config("fireworks", cfgHandler);
	
	@Override
    public void onEnable()
    {
		fwManager = new FireworksManager(this);
		fwManager.load();

    	this.getCommand("fireworksmaker").setExecutor(new FireworksCommand(this));
    	    	    	
    	// The conversation is not modal, so the player still gets other chat; player input is
    	// echoed, and prompts have no prefix. convoFactory() returns null until this line runs.
    	convoFactory = new ConversationFactory(this).withFirstPrompt(new MenuPrompt(this)).withModality(false).withLocalEcho(true).withPrefix(new NullConversationPrefix());
    	
    	// This runs after load, so the default star is added only when the config has no star with
    	// that name; it reaches the file at the next save.
    	if(fwManager.getStar("defaulteffect") == null)
    	{
	    	fwManager.addStar(new FireworkStar("defaulteffect", FireworkStar.InternalFireworkEffect.LARGE_BALL, FireworkStar.ExtraEffect.TRAIL, Color.fromRGB(0, 0, 0), Color.fromBGR(255, 255, 255)));
    	}
    	
    	getLogger().info("FireworksMaker enabled!");
    }
    
	@Override
    public void onDisable()
    {
		fwManager.save();
    	getLogger().info("FireworksMaker disabled!");
    }
    
	public FireworksManager getFwManager()
	{
		return fwManager;
	}
	
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
    	return false;
    }
    
    public ConfigHandler getCFG()
    {
    	return cfgHandler;
    }
    
    public Config getFWC() 
    {
    	return fwConfig;
    }
    
    /*
     * Parses a color written as "r<delim>g<delim>b".
     */
    public Color getColor(String rgb, String delim)
    {
        // String.split takes a regular expression. With delim ", " the text "10, 20, 30" gives red
        // 10, green 20 and blue 30. Text with fewer than three parts, or with a part that is not a
        // number, throws.
        int r = Integer.valueOf(rgb.split(delim)[0]);
        int g = Integer.valueOf(rgb.split(delim)[1]);
        int b = Integer.valueOf(rgb.split(delim)[2]);
        return Color.fromRGB(r, g, b);
    }
    
    public ConversationFactory convoFactory()
    {
    	return convoFactory;
    }
}
