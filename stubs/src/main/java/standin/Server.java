// Stand-in for a Minecraft server with one plug-in and one player, who types standard input;
// > starts a console command. Usage: java -jar bukkit-standin.jar <plugin jar> [permission ...]
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;

public class Server implements CommandSender
{
	public final Player player;
	public final JavaPlugin plugin;
	private final PrintStream out;

	/**
	 * Loads the jar (or class folder) with its data under serverFolder/plugins and enables it.
	 */
	public Server(File jar, File serverFolder, PrintStream out, String... permissions) throws Exception
	{
		this.out = out;
		this.player = new Player(out, permissions);
		this.plugin = new PluginClassLoader(jar, new File(serverFolder, "plugins"), out).plugin;
		plugin.onEnable();
	}

	public void line(String line)
	{
		if(!line.startsWith("/") && !line.startsWith(">"))
		{
			player.chat(line);
			return;
		}
		String[] words = line.substring(1).trim().split(" +");
		// Only the plug-in's own plugin.yml commands are looked up; a real server also has
		// built-in commands and those of other plug-ins.
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		if(command == null)
		{
			out.println("Unknown command.");
			return;
		}
		command.execute(line.startsWith(">") ? this : player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public void sendMessage(String message)
	{
		out.println(message);
	}

	@Override
	public boolean hasPermission(String name)
	{
		return true;
	}

	public void stop()
	{
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File(args[0]), new File("."), System.out, Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.equals("stop"))
		{
			server.line(line);
		}
		server.stop();
	}
}
