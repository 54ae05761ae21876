/*
 * Runs the plug-in inside a ConsoleServer that is rebuilt before each test, with System.out
 * captured so that assertions compare printed text. shown() returns and clears that capture, so
 * each check sees only the output since the last call. after() runs a number of ticks, then keeps
 * just the open screen's title and the sound lines. The sign test and the command test share
 * assertAnimation. The click tests replay the sign test to reach an open wardrobe, then fire click
 * events straight into the plugin manager.
 */
package wardrobe.bigcool200;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Before;
import org.junit.Test;

import server.ConsoleServer;

/**
 * The plug-in as the console server loads it through plugin.yml: onEnable, events through
 * callEvent, commands through onCommand and ticks through the scheduler.
 */
public class WardrobeTest {
	/**
	 * The line gives the action, then sign lines split on '|' and padded to four: the coloured
	 * title, an empty line, the coloured Open and another empty line.
	 */
	private static final String SIGN = "sign RIGHT_CLICK_BLOCK §e§lWardrobe||§2§lOpen|";
	private static final String LOADING = "§e§lWardrobe §6> §4§lLoading <";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer console;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		console = new ConsoleServer();
	}

	// What was printed since the last call.
	private String shown() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	// The title of the open screen and the sounds heard, once that many more ticks have passed.
	private String after(int ticks) throws Exception {
		shown();
		console.line("wait " + ticks);
		Inventory open = console.player.getOpenInventory();
		// When no screen is open the title reads as the text "null". The multiline regex deletes
		// every line that does not start with "player hears", so only sounds follow the title.
		return (open == null ? null : open.getTitle()) + shown().replaceAll("(?m)^(?!player hears).*\n", "");
	}

	private void assertAnimation() throws Exception {
		String note = "player hears NOTE_STICKS, volume 24.0, pitch 24.0\n";
		// The waits put checks at ticks 1, 10, 20, 29 and 30. The title gains a '<' by tick 10 and
		// again by tick 20, with one note in each of those windows. Nothing changes by tick 29,
		// and the wardrobe opens with a level-up sound by tick 30.
		assertEquals(LOADING + note, after(1));
		assertEquals(LOADING + "<" + note, after(9));
		assertEquals(LOADING + "<<" + note, after(10));
		assertEquals(LOADING + "<<", after(9));
		assertEquals("§e§lWardrobe" + "player hears LEVEL_UP, volume 5.0, pitch 2.0\n", after(1));

		Inventory wardrobe = console.player.getOpenInventory();
		assertEquals(36, wardrobe.getSize());
		Color[] colours = {Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.BLUE};
		Material[] pieces = {Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE, Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};
		// Only columns 0 to 4 are checked. The row picks the piece and the column picks the
		// colour, so slot 20 (row 2, column 2) must be yellow leggings.
		for (int slot = 0; slot < 36; slot++) {
			if (slot % 9 < 5) {
				assertEquals(pieces[slot / 9], wardrobe.getItem(slot).getType());
				assertEquals(colours[slot % 9], colour(wardrobe.getItem(slot)));
			}
		}
		assertEquals("§a§l►►► Info ◄◄◄", wardrobe.getItem(15).getItemMeta().getDisplayName());
		assertEquals("§6§l►►► Reset ◄◄◄", wardrobe.getItem(16).getItemMeta().getDisplayName());
		assertEquals(Material.SKULL_ITEM, wardrobe.getItem(24).getType());
		assertEquals("§4§l►►► Close ◄◄◄", wardrobe.getItem(25).getItemMeta().getDisplayName());
	}

	@Test
	public void enablePrintsTheBannerAndDisableSaysSo() throws Exception {
		assertTrue(shown().startsWith("§6+++++++++++++++++++++++++++\n§6+       §eWardrboe          §6+\n"));
		// The disable line is expected in SimpleFormatter's "INFO:" form, so a handler that writes
		// to the captured System.out is added to the "Minecraft" logger. StreamHandler buffers its
		// output, hence the flush before reading.
		StreamHandler log = new StreamHandler(System.out, new SimpleFormatter());
		Logger.getLogger("Minecraft").addHandler(log);
		console.plugin.onDisable();
		log.flush();
		assertTrue(shown().endsWith("INFO: Wardrobe is disabled!\n"));
	}

	@Test
	public void signOpensTheLoadingScreensThenTheWardrobe() throws Exception {
		console.line("perm wardrobe.open");
		console.line(SIGN);
		assertAnimation();
	}

	@Test
	public void signOpensNothingWithoutPermissionTextOrRightClick() throws Exception {
		// Each case misses one condition: the permission, the title line, the colour code on Open,
		// or the right click.
		String[] clicks = {SIGN, "perm wardrobe.open\nsign RIGHT_CLICK_BLOCK §e§lShop||§2§lOpen|",
				"perm wardrobe.open\nsign RIGHT_CLICK_BLOCK §e§lWardrobe||Open|",
				"perm wardrobe.open\nsign LEFT_CLICK_BLOCK §e§lWardrobe||§2§lOpen|"};
		for (String click : clicks) {
			console = new ConsoleServer();
			for (String line : click.split("\n")) {
				console.line(line);
			}
			assertEquals(click, "null", after(30));
		}
	}

	@Test
	public void commandOpensTheSameScreensOrSaysNoPermissionOrPlayersOnly() throws Exception {
		shown();
		console.line("console /wardrobe");
		assertEquals("§7§l{§e§lWardrobe§7§l} Only players can open the wardrobe!\n", shown());
		console.line("/wardrobe");
		assertEquals("player is told: §7§l{§e§lWardrobe§7§l} You dont have Permission!\n", shown());
		assertEquals("null", after(30));
		console.line("perm wardrobe.open");
		console.line("/wardrobe");
		assertAnimation();
	}

	// A click on a slot of the screen the player has open, as the server fires it.
	private InventoryClickEvent click(int slot) {
		// The event is built here rather than through a "click" input line, so the test keeps it
		// and can read isCancelled.
		InventoryClickEvent click = new InventoryClickEvent(console.player, console.player.getOpenInventory(), slot);
		console.server.getPluginManager().callEvent(click);
		return click;
	}

	private Color colour(ItemStack piece) {
		return ((LeatherArmorMeta) piece.getItemMeta()).getColor();
	}

	private ItemStack[] armour() {
		return console.player.getInventory().getArmorContents();
	}

	@Test
	public void clickOnAPiecePutsACopyOnInItsSlot() throws Exception {
		signOpensTheLoadingScreensThenTheWardrobe();
		Inventory wardrobe = console.player.getOpenInventory();
		assertTrue(click(0).isCancelled());
		// Slot 9 is a chestplate, 18 is leggings and 31 is boots. Slot 31 is row 3, column 4, so
		// the boots are blue; slot 0 gave a red helmet.
		click(9);
		click(18);
		click(31);
		for (int i = 0; i < 4; i++) {
			// Armour comes back boots first, so index i pairs with row 3 - i, whose first slot is
			// 27 - 9i: boots with 27, helmet with 0.
			assertEquals(wardrobe.getItem(27 - 9 * i).getType(), armour()[i].getType());
		}
		assertEquals(Color.BLUE, colour(armour()[0]));
		assertEquals(Color.RED, colour(armour()[3]));
		// The worn helmet is not the same object as the wardrobe's helmet, so the player wears a
		// copy.
		assertNotSame(wardrobe.getItem(0), armour()[3]);
	}

	@Test
	public void resetEmptiesTheArmourInfoTellsAndCloseCloses() throws Exception {
		signOpensTheLoadingScreensThenTheWardrobe();
		click(0);
		click(27);
		click(16);
		assertArrayEquals(new ItemStack[4], armour());
		shown();
		click(15);
		assertEquals("player is told: §7§l{§e§lWardrobe§7§l} Developed by exampledev1\n", shown());
		click(25);
		assertNull(console.player.getOpenInventory());
	}

	@Test
	public void headEmptySlotsAndOtherScreensDoNothing() throws Exception {
		signOpensTheLoadingScreensThenTheWardrobe();
		Inventory chest = console.server.createInventory(null, 9, "Chest");
		chest.setItem(0, console.player.getOpenInventory().getItem(16));
		shown();
		assertTrue(click(24).isCancelled());
		assertTrue(click(5).isCancelled());
		console.player.openInventory(chest);
		assertFalse(click(0).isCancelled());
		assertEquals(chest, console.player.getOpenInventory());
		// Exactly two lines are printed, the chest opening and its slot 0 entry; a Reset acting
		// here would add "wears" lines.
		assertTrue(shown().matches("player sees \"Chest\".*\n.*\n"));
	}
}
