/*
 * Each start builds a new Server from the compiled classes in target/classes. The server keeps its
 * files under the rule's temporary folder and prints every message into one buffer. start then
 * takes the FireworksManager of the new plug-in. type feeds lines to the player and drains that
 * buffer, and file and read reach the plug-in's fireworks.yml.
 */
package me.jalsadex.FireworksMaker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import me.jalsadex.FireworksMaker.fireworks.FireworksManager;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.Server;

/**
 * Loads the plug-in's classes and plugin.yml in the stand-in server, as it loads the jar.
 */
public abstract class ServerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * One buffer outlives restarts within a test, so output from an earlier server comes back on
	 * the next type call.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;
	protected FireworksManager manager;
	
	protected void start(String... permissions) throws Exception
	{
		server = new Server(new File("target/classes"), folder.getRoot(), new PrintStream(out, true), permissions);
		// Fetched on every start, since each start builds a new Server.
		manager = ((FireworksMakerMain) server.plugin).getFwManager();
	}
	
	/**
	 * Types the lines as the player and returns all that was printed since the last call.
	 */
	protected String type(String... lines)
	{
		for(String line : lines)
		{
			server.line(line);
		}
		// Reading and then resetting means a call also returns whatever was printed before it,
		// such as the enable message, which type() with no lines collects.
		String printed = out.toString();
		out.reset();
		return printed;
	}
	
	protected File file()
	{
		return new File(folder.getRoot(), "plugins/FireworksMaker/fireworks.yml");
	}
	
	protected String read() throws IOException
	{
		return new String(Files.readAllBytes(file().toPath()));
	}
}
