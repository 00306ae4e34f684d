/*
 * Checks enable, disable and the fireworksmaker command end to end. Each test starts a Server in a
 * temporary folder with the given permissions. It then compares the printed output, the manager's
 * contents and fireworks.yml. Calling server.stop and then start again shows what a restart keeps,
 * since stop writes the file that the next start loads.
 */
package me.jalsadex.FireworksMaker;

import static org.junit.Assert.*;

import java.nio.file.Files;

import me.jalsadex.FireworksMaker.fireworks.FireworkStar;
import me.jalsadex.FireworksMaker.fireworks.FireworksContainer;

import org.bukkit.Color;
import org.junit.Test;

public class PluginTest extends ServerTest
{
	@Test
	public void enableCopiesTheFileAndAddsDefaultEffect() throws Exception
	{
		// A fresh folder gets the bundled file, which holds no stars or fireworks, yet
		// defaulteffect is in memory after enable.
		start();
		assertTrue(type().contains("FireworksMaker enabled!"));
		assertEquals("stars: {}\nfireworks: {}\n", read());
		assertNotNull(manager.getStar("defaulteffect"));
	}
	
	@Test
	public void disableSavesWhatEnableLoadsBack() throws Exception
	{
		start();
		manager.addStar(new FireworkStar("s", FireworkStar.InternalFireworkEffect.BURST, FireworkStar.ExtraEffect.TWINKLE_CRACK, Color.fromRGB(1, 2, 3), Color.fromRGB(4, 5, 6)));
		FireworksContainer cont = manager.createFireworksContainer("f");
		cont.addFireworkStar(manager.getStar("s"));
		cont.setName("&cF");
		cont.setFlightTime(5);
		// stop saves here; this text is compared after a second save below, so loading and saving
		// again must not change the file.
		server.stop();
		String saved = read();
		start();
		cont = manager.getFireworksContainerInternal("f");
		assertEquals("&cF 5 s", cont.getName() + " " + cont.getDuration() + " " + cont.getFireworkStars().get(0).getInternalName());
		server.stop();
		assertEquals(saved, read());
	}
	
	@Test
	public void reloadReplacesMemoryWithTheEditedFile() throws Exception
	{
		start("fireworksmaker.admin");
		Files.write(file().toPath(), "fireworks:\n  f:\n    power: 3\n".getBytes());
		assertTrue(type("/fireworksmaker reload").endsWith("Succesfully reloaded fireworks from config.\n"));
		assertEquals(3, manager.getFireworksContainerInternal("f").getDuration());
		// Unlike enable, reload does not add defaulteffect when the file has none.
		assertNull(manager.getStar("defaulteffect"));
	}
	
	@Test
	public void clearEmptiesFileAndMemory() throws Exception
	{
		start("fireworksmaker.admin");
		// The second start loads what the first server saved on stop, so clear works on loaded
		// data.
		server.stop();
		start("fireworksmaker.admin");
		// A line starting with > reaches the command by another path than a player's /; with no
		// permissions it answers "use the menu" rather than No permission.
		type(">fireworksmaker clear");
		assertTrue(manager.getStars().isEmpty());
		// After clear the file holds an empty map, without even the stars and fireworks keys.
		assertEquals("{}\n", read());
	}
	
	@Test
	public void commandsNeedTheirPermissions() throws Exception
	{
		start("fireworksmaker.use");
		// fireworksmaker.use alone cannot clear, so defaulteffect is still there.
		assertTrue(type("/fireworksmaker clear").endsWith("No permission!\n"));
		assertNotNull(manager.getStar("defaulteffect"));
		start();
		assertTrue(type("/fireworksmaker").endsWith("No permission!\n"));
		assertTrue(type(">fireworksmaker").endsWith("use the menu.\n"));
	}
	
	@Test
	public void commandOpensTheMenu() throws Exception
	{
		start("fireworksmaker.use");
		assertTrue(type("/fireworksmaker", "exit").contains("Type firework <name>"));
	}
}
