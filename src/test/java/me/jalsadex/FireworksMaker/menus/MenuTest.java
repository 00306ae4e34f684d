/*
 * Drives the menus through chat lines, after open starts a server with fireworksmaker.use and
 * types /fireworksmaker. MAIN and FIREWORK are the endings of the main and firework menu texts, so
 * endsWith tells which menu asked last. The manager and fireworks.yml are then checked for what
 * the lines changed.
 */
package me.jalsadex.FireworksMaker.menus;

import static org.junit.Assert.*;

import me.jalsadex.FireworksMaker.ServerTest;
import me.jalsadex.FireworksMaker.fireworks.FireworkStar;
import me.jalsadex.FireworksMaker.fireworks.FireworksContainer;

import org.bukkit.ChatColor;
import org.junit.Before;
import org.junit.Test;

public class MenuTest extends ServerTest
{
	private static final String MAIN = "random or exit.\n", FIREWORK = "launch or back.\n";
	
	@Before
	public void open() throws Exception
	{
		start("fireworksmaker.use");
		type("/fireworksmaker");
	}
	
	@Test
	public void fireworkOpensOrCreatesIt()
	{
		assertTrue(type("firework f", "back", "firework f").endsWith(FIREWORK));
		assertEquals(1, manager.getFireworkContainers().size());
	}
	
	@Test
	public void deleteAndDeleteStarRemoveFromMemoryAndFile() throws Exception
	{
		type("firework f", "back");
		manager.save();
		// These deletes follow a save, so the check on read shows they reach the file.
		type("delete f", "deletestar defaulteffect");
		assertTrue(manager.getFireworkContainers().isEmpty() && manager.getStars().isEmpty());
		assertEquals("stars: {}\nfireworks: {}\n", read());
	}
	
	@Test
	public void starAsksForEachFieldThenReturnsToTheMenu()
	{
		// The four answers go to steps 0 to 3 in order, and the last one returns to the main menu.
		assertTrue(type("star s", "burst", "twinkle crack", "1, 2, 3", "4, 5, 6").endsWith(MAIN));
		FireworkStar star = manager.getStar("s");
		assertEquals("BURST TWINKLE_CRACK 2 6", star.getEffect() + " " + star.getExtraEffect() + " " + star.getColor().getGreen() + " " + star.getFadeToColor().getBlue());
	}
	
	@Test
	public void randomCanBeGivenButIsNotKept()
	{
		// The given item carries the name random1, yet nothing is added to the manager's list.
		assertTrue(type("random", "give").contains("Inventory got FIREWORK name random1"));
		assertTrue(manager.getFireworkContainers().isEmpty());
	}
	
	@Test
	public void exitEndsTheConversation()
	{
		// After exit the player is out of the conversation, so hello is printed as chat.
		assertTrue(type("exit", "hello").endsWith("<Player> hello\n"));
	}
	
	@Test
	public void addAndRemoveStars()
	{
		// Two adds give two copies, and one remove leaves one.
		type("firework f", "add defaulteffect", "add defaulteffect", "remove defaulteffect");
		assertEquals(1, manager.getFireworksContainerInternal("f").getFireworkStars().size());
	}
	
	@Test
	public void nameAndPower()
	{
		type("firework f", "name &cRed", "power 127");
		FireworksContainer cont = manager.getFireworksContainerInternal("f");
		assertEquals("&cRed 127", cont.getName() + " " + cont.getDuration());
	}
	
	@Test
	public void randomizedStarsAreKeptAcrossRestart() throws Exception
	{
		// randomize gives a star count the test cannot fix in advance, so it is read here and
		// compared after the restart.
		type("firework f", "randomize");
		int count = manager.getFireworksContainerInternal("f").getFireworkStars().size();
		server.stop();
		start();
		assertEquals(count, manager.getFireworksContainerInternal("f").getFireworkStars().size());
	}
	
	@Test
	public void giveMakesTheItem()
	{
		assertTrue(type("firework f", "add defaulteffect", "name &cRed", "give").contains("got FIREWORK name \u00a7cRed power 2 effects [BALL_LARGE"));
	}
	
	@Test
	public void launchSpawnsSixBlocksAhead()
	{
		// The player stands at 0.5, 64, 0.5 with yaw and pitch 0, which looks toward positive z,
		// so six blocks ahead is z 6.5.
		assertTrue(type("firework f", "add defaulteffect", "launch").contains("Firework at world 0.5, 64.0, 6.5: name null power 0 effects [BALL_LARGE"));
	}
	
	@Test
	public void unusableInputIsRefusedAndAskedAgain()
	{
		String printed = type("jump", "firework", "delete x", "deletestar x", "star s", "huge", "burst", "huge", "none", "1, 2", "1, 2, 300", "1, 2, 3", "x", "4, 5, 6");
		// Splitting on the red code counts refusals: "jump", "firework", "delete x", "deletestar
		// x", "huge", "huge", "1, 2", "1, 2, 300" and "x" make 9, and the star still ends at MAIN.
		assertEquals(9, printed.split(ChatColor.RED.toString()).length - 1);
		assertTrue(printed.endsWith(MAIN));
		printed = type("firework f", "add x", "remove x", "name", "power 128", "power x", "give", "launch", "jump");
		// Here "add x", "remove x", "name", "power 128", "power x", "give", "launch" and "jump"
		// make 8, since f has no stars.
		assertEquals(8, printed.split(ChatColor.RED.toString()).length - 1);
		assertTrue(printed.endsWith(FIREWORK));
	}
}
