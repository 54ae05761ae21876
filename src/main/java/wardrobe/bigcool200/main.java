/*
 * Turns the wardrobe command, or a right-click on a sign with the right text, into a short opening
 * animation that ends in a chest of dyed leather armour and menu items. Both entry points check
 * the same wardrobe.open permission and call buildInventories to refill the four shared inventory
 * fields. Each then schedules four delayed tasks that open the three one-row loading screens and
 * finally the 36-slot wardrobe. The tasks read the fields only when they run, so the build must
 * come first, and a later build by anyone replaces what a pending task will open.
 */
package wardrobe.bigcool200;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point and interaction listener. The four inventory fields are shared by every
 * player, rebuilt on each qualifying sign click and each wardrobe command, and then opened by
 * both.
 */
public class main extends JavaPlugin implements Listener {
	/**
	 * Stays null until a wardrobe sign or the wardrobe command builds it. Each later build
	 * replaces it, so all players see the most recently built copy.
	 */
	public Inventory inv = null;
	/**
	 * The three loading screens, opened in the order inv2, inv3, inv4 before inv. Like inv, they
	 * stay null until the first build and are shared by all players.
	 */
	public Inventory inv2 = null;
	public Inventory inv3 = null;
	public Inventory inv4 = null;
	/**
	 * Logger looked up by the name "Minecraft". Only onDisable writes to it; onEnable prints its
	 * banner through the console sender instead.
	 */
	public final Logger log = Logger.getLogger("Minecraft");


	/**
	 * Only logs a line; the shared inventories are left as they are.
	 */
	public void onDisable() {
		log.info("Wardrobe is disabled!");
	}

	public void onEnable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("§6+++++++++++++++++++++++++++");
		console.sendMessage("§6+       §eWardrboe          §6+");
		console.sendMessage("§6+ §eDeveloped by exampledev1 §6+");
		console.sendMessage("§6+++++++++++++++++++++++++++");
		getServer().getPluginManager().registerEvents(new WardrobeHandler(), this);
		// Registering this instance is what lets OnInteract receive PlayerInteractEvent. A
		// WardrobeHandler instance is registered separately on the line above.
		getServer().getPluginManager().registerEvents(this, this);

	}

	//Commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player has a wardrobe to open. The console is told so.
		if(!(sender instanceof Player)){
			sender.sendMessage("§7§l{§e§lWardrobe§7§l} Only players can open the wardrobe!");
			// Returning true tells Bukkit the command was handled, so no usage text is echoed back
			// to the console.
			return true;
		}
		// The anonymous tasks below capture this reference, which Java allows because it is never
		// reassigned.
		Player p = (Player) sender;
		//Command: /wardrobe
		if(cmd.getName().equalsIgnoreCase("wardrobe")){
			// Without wardrobe.open the player only gets a message, and nothing is built or
			// scheduled.
			if(p.hasPermission("wardrobe.open")){
				// This must run before the tasks are scheduled. They dereference the inventory
				// fields at run time, and before the first build those fields are still null.
				buildInventories(p);
				//Opening the wardrobe with animaion


				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 1 tick
					public void run() {
						// Each openInventory replaces whatever view the player has open, so the
						// four tasks play as frames. They fire at 1, 10, 20 and 30 ticks, which is
						// roughly 0.05 s, 0.5 s, 1 s and 1.5 s at the normal 20 ticks per second.
						p.getPlayer().openInventory(inv2);
						p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
					}
				}, 1);
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 10 ticks
					public void run() {
						p.getPlayer().openInventory(inv3);
						p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
					}
				}, 10);
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 20 ticks
					public void run() {
						p.getPlayer().openInventory(inv4);
						p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
					}
				}, 20);
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 30 ticks
					public void run() {
						// The last frame opens the real wardrobe with a different sound, marking
						// the end of the loading sequence.
						p.getPlayer().openInventory(inv);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 2);
					}
				}, 30);
			} else {
				p.sendMessage("§7§l{§e§lWardrobe§7§l} You dont have Permission!");
			}


		}

// Reached for the wardrobe command and for any other command name routed to this plugin, which is
// accepted silently.
return true;
	}



	///Wardrobe
	@EventHandler
	public void OnInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();

		// Only right-clicks on a block qualify, and for this action getClickedBlock below returns
		// the clicked block rather than null.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){

			// getState returns a snapshot of the block. The instanceof check guards the cast on
			// the next line, so clicks on any other block are ignored.
			if(e.getClickedBlock().getState() instanceof Sign){

				Sign s = (Sign) e.getClickedBlock().getState();

				// Index 0 is the sign's top line and index 2 its third. Both must match these
				// strings, formatting codes included, ignoring case, while the other two lines may
				// hold anything.
				if(s.getLine(0).equalsIgnoreCase("§e§lWardrobe")){

					if(s.getLine(2).equalsIgnoreCase("§2§lOpen")){

						// Unlike the command, a sign click without permission is dropped with no
						// message.
						if(p.hasPermission("wardrobe.open")){


							// Same build step as the command path, into the same four fields. If
							// two players trigger it within the 30-tick window, both end up
							// opening the latest build.
							buildInventories(p);



							//open animation





									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 1 tick
			  					 		// This animation matches the one in onCommand, with the
			  					 		// same delays and sounds, so a change to one should be
			  					 		// mirrored in the other.
			  					 		public void run() {
			  					    p.getPlayer().openInventory(inv2);
									p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
			  												}
										}, 1);
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 10 ticks
			  					 		public void run() {
			  					    p.getPlayer().openInventory(inv3);
									p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
			  												}
										}, 10);
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 20 ticks
			  					 		public void run() {
			  					    p.getPlayer().openInventory(inv4);
									p.playSound(p.getLocation(), Sound.NOTE_STICKS, 24, 24);
			  												}
										}, 20);
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {   //Runs after a delay of 30 ticks
			  					 		public void run() {
			  					    p.getPlayer().openInventory(inv);
									p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 2);
			  												}
										}, 30);

						}

					}

				}
			}
		}


	}

	//Builds the loading screens and the wardrobe, for the sign and the command
	public void buildInventories(Player p){
							///Loading follows
							// The three loading screens are one row of 9 slots. Their titles
							// differ only in the number of arrows, which grows from one to three
							// as the animation runs.
							inv2 = p.getPlayer().getServer().createInventory(null, 9 , "§e§lWardrobe §6> §4§lLoading <");
							inv3 = p.getPlayer().getServer().createInventory(null, 9 , "§e§lWardrobe §6> §4§lLoading <<");
							inv4 = p.getPlayer().getServer().createInventory(null, 9 , "§e§lWardrobe §6> §4§lLoading <<<");





							//inv

							inv = p.getPlayer().getServer().createInventory(null, 36 , "§e§lWardrobe");
								//set item Begins


									// Helmet

									//Red
									ItemStack redHelmet = new ItemStack(Material.LEATHER_HELMET);
									// On a leather armour stack, getItemMeta yields a
									// LeatherArmorMeta, which makes this cast and setColor
									// possible. A non-leather material here would fail the cast.
									LeatherArmorMeta redHelmetMeta = (LeatherArmorMeta) redHelmet.getItemMeta();
									redHelmetMeta.setDisplayName("§4§l►►► Leder-Helmet ◄◄◄");
									redHelmetMeta.setColor(Color.RED);
									// Bukkit hands out a copy of the meta, so the name and colour
									// only take effect once it is written back with setItemMeta.
									// Each of the twenty armour pieces follows this same four-step
									// pattern.
									redHelmet.setItemMeta(redHelmetMeta);
									//chestplate
									ItemStack redChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
									LeatherArmorMeta redChestplateMeta = (LeatherArmorMeta) redChestplate.getItemMeta();
									redChestplateMeta.setDisplayName("§4§l►►► Leder-Chestplate ◄◄◄");
									redChestplateMeta.setColor(Color.RED);
									redChestplate.setItemMeta(redChestplateMeta);
									//leggings
									ItemStack redLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
									LeatherArmorMeta redLeggingsMeta = (LeatherArmorMeta) redLeggings.getItemMeta();
									redLeggingsMeta.setDisplayName("§4§l►►► Leder-Leggings ◄◄◄");
									redLeggingsMeta.setColor(Color.RED);
									redLeggings.setItemMeta(redLeggingsMeta);
									//boots
									ItemStack redBoots = new ItemStack(Material.LEATHER_BOOTS);
									LeatherArmorMeta redBootsMeta = (LeatherArmorMeta) redBoots.getItemMeta();
									redBootsMeta.setDisplayName("§4§l►►► Leder-Boots ◄◄◄");
									redBootsMeta.setColor(Color.RED);
									redBoots.setItemMeta(redBootsMeta);

									//Orange
									ItemStack orangeHelmet = new ItemStack(Material.LEATHER_HELMET);
									LeatherArmorMeta orangeHelmetMeta = (LeatherArmorMeta) orangeHelmet.getItemMeta();
									// Pieces of one colour share the same display text. They
									// differ from other colours only in the leading formatting
									// code and the dye Color.
									orangeHelmetMeta.setDisplayName("§6§l►►► Leder-Helmet ◄◄◄");
									orangeHelmetMeta.setColor(Color.ORANGE);
									orangeHelmet.setItemMeta(orangeHelmetMeta);
									//chestplate
									ItemStack orangeChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
									LeatherArmorMeta orangeChestplateMeta = (LeatherArmorMeta) orangeChestplate.getItemMeta();
									orangeChestplateMeta.setDisplayName("§6§l►►► Leder-Chestplate ◄◄◄");
									orangeChestplateMeta.setColor(Color.ORANGE);
									orangeChestplate.setItemMeta(orangeChestplateMeta);
									//leggings
									ItemStack orangeLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
									LeatherArmorMeta orangeLeggingsMeta = (LeatherArmorMeta) orangeLeggings.getItemMeta();
									orangeLeggingsMeta.setDisplayName("§6§l►►► Leder-Leggings ◄◄◄");
									orangeLeggingsMeta.setColor(Color.ORANGE);
									orangeLeggings.setItemMeta(orangeLeggingsMeta);
									//boots
									ItemStack orangeBoots = new ItemStack(Material.LEATHER_BOOTS);
									LeatherArmorMeta orangeBootsMeta = (LeatherArmorMeta) orangeBoots.getItemMeta();
									orangeBootsMeta.setDisplayName("§6§l►►► Leder-Boots ◄◄◄");
									orangeBootsMeta.setColor(Color.ORANGE);
									orangeBoots.setItemMeta(orangeBootsMeta);

									//Yellow
									ItemStack yellowHelmet = new ItemStack(Material.LEATHER_HELMET);
									LeatherArmorMeta yellowHelmetMeta = (LeatherArmorMeta) yellowHelmet.getItemMeta();
									yellowHelmetMeta.setDisplayName("§e§l►►► Leder-Helmet ◄◄◄");
									yellowHelmetMeta.setColor(Color.YELLOW);
									yellowHelmet.setItemMeta(yellowHelmetMeta);
									//chestplate
									ItemStack yellowChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
									LeatherArmorMeta yellowChestplateMeta = (LeatherArmorMeta) yellowChestplate.getItemMeta();
									yellowChestplateMeta.setDisplayName("§e§l►►► Leder-Chestplate ◄◄◄");
									yellowChestplateMeta.setColor(Color.YELLOW);
									yellowChestplate.setItemMeta(yellowChestplateMeta);
									//leggings
									ItemStack yellowLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
									LeatherArmorMeta yellowLeggingsMeta = (LeatherArmorMeta) yellowLeggings.getItemMeta();
									yellowLeggingsMeta.setDisplayName("§e§l►►► Leder-Leggings ◄◄◄");
									yellowLeggingsMeta.setColor(Color.YELLOW);
									yellowLeggings.setItemMeta(yellowLeggingsMeta);
									//boots
									ItemStack yellowBoots = new ItemStack(Material.LEATHER_BOOTS);
									LeatherArmorMeta yellowBootsMeta = (LeatherArmorMeta) yellowBoots.getItemMeta();
									yellowBootsMeta.setDisplayName("§e§l►►► Leder-Boots ◄◄◄");
									yellowBootsMeta.setColor(Color.YELLOW);
									yellowBoots.setItemMeta(yellowBootsMeta);

									//Green
									ItemStack greenHelmet = new ItemStack(Material.LEATHER_HELMET);
									LeatherArmorMeta greenHelmetMeta = (LeatherArmorMeta) greenHelmet.getItemMeta();
									greenHelmetMeta.setDisplayName("§2§l►►► Leder-Helmet ◄◄◄");
									greenHelmetMeta.setColor(Color.GREEN);
									greenHelmet.setItemMeta(greenHelmetMeta);
									//chestplate
									ItemStack greenChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
									LeatherArmorMeta greenChestplateMeta = (LeatherArmorMeta) greenChestplate.getItemMeta();
									greenChestplateMeta.setDisplayName("§2§l►►► Leder-Chestplate ◄◄◄");
									greenChestplateMeta.setColor(Color.GREEN);
									greenChestplate.setItemMeta(greenChestplateMeta);
									//leggings
									ItemStack greenLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
									LeatherArmorMeta greenLeggingsMeta = (LeatherArmorMeta) greenLeggings.getItemMeta();
									greenLeggingsMeta.setDisplayName("§2§l►►► Leder-Leggings ◄◄◄");
									greenLeggingsMeta.setColor(Color.GREEN);
									greenLeggings.setItemMeta(greenLeggingsMeta);
									//boots
									ItemStack greenBoots = new ItemStack(Material.LEATHER_BOOTS);
									LeatherArmorMeta greenBootsMeta = (LeatherArmorMeta) greenBoots.getItemMeta();
									greenBootsMeta.setDisplayName("§2§l►►► Leder-Boots ◄◄◄");
									greenBootsMeta.setColor(Color.GREEN);
									greenBoots.setItemMeta(greenBootsMeta);

									//Blue
									ItemStack blueHelmet = new ItemStack(Material.LEATHER_HELMET);
									LeatherArmorMeta blueHelmetMeta = (LeatherArmorMeta) blueHelmet.getItemMeta();
									blueHelmetMeta.setDisplayName("§1§l►►► Leder-Helmet ◄◄◄");
									blueHelmetMeta.setColor(Color.BLUE);
									blueHelmet.setItemMeta(blueHelmetMeta);
									//chestplate
									ItemStack blueChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
									LeatherArmorMeta blueChestplateMeta = (LeatherArmorMeta) blueChestplate.getItemMeta();
									blueChestplateMeta.setDisplayName("§1§l►►► Leder-Chestplate ◄◄◄");
									blueChestplateMeta.setColor(Color.BLUE);
									blueChestplate.setItemMeta(blueChestplateMeta);
									//leggings
									ItemStack blueLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
									LeatherArmorMeta blueLeggingsMeta = (LeatherArmorMeta) blueLeggings.getItemMeta();
									blueLeggingsMeta.setDisplayName("§1§l►►► Leder-Leggings ◄◄◄");
									blueLeggingsMeta.setColor(Color.BLUE);
									blueLeggings.setItemMeta(blueLeggingsMeta);
									//boots
									ItemStack blueBoots = new ItemStack(Material.LEATHER_BOOTS);
									LeatherArmorMeta blueBootsMeta = (LeatherArmorMeta) blueBoots.getItemMeta();
										blueBootsMeta.setDisplayName("§1§l►►► Leder-Boots ◄◄◄");
												blueBootsMeta.setColor(Color.BLUE);
									blueBoots.setItemMeta(blueBootsMeta);


									//Reset
									ItemStack resetItem = new ItemStack(Material.SKULL_ITEM);
									// Reset and close use plain ItemMeta since they are not
									// leather, and only the display name is set.
									ItemMeta resetMeta = resetItem.getItemMeta();
									resetMeta.setDisplayName("§6§l►►► Reset ◄◄◄");
									resetItem.setItemMeta(resetMeta);
									//Close
									ItemStack closeItem = new ItemStack(Material.REDSTONE);
									ItemMeta closeMeta = closeItem.getItemMeta();
									closeMeta.setDisplayName("§4§l►►► Close ◄◄◄");
									closeItem.setItemMeta(closeMeta);

									//Info
									ItemStack info = new ItemStack(Material.EMERALD);
									ItemMeta infoMeta = info.getItemMeta();
									infoMeta.setDisplayName("§a§l►►► Info ◄◄◄");
									info.setItemMeta(infoMeta);

									//head
									ArrayList<String> lore = new ArrayList<String>();

									// The third constructor argument is the damage value, 3 here,
									// which picks a different skull variant from the reset item's
									// default. The stack count is 1.
									ItemStack headItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
									ItemMeta headMeta = headItem.getItemMeta();
									headMeta.setDisplayName("§6§l►►► exampledev1 ◄◄◄");
									lore.add("§7Hello :)");
									// setLore takes the list of tooltip lines; this one holds a
									// single greeting line.
									headMeta.setLore(lore);
									headItem.setItemMeta(headMeta);



									//set item in chest


									inv.setItem(0, redHelmet);
									// Slots count row by row in rows of 9, so slot = row * 9 +
									// column. Red runs down column 0, from the helmet in row 0 to
									// the boots in row 3 (slots 0, 9, 18, 27).
									inv.setItem(9, redChestplate);
									inv.setItem(18, redLeggings);
									inv.setItem(27, redBoots);

									// Each further colour shifts one column right. For yellow, the
									// boots at 29 = 3 * 9 + 2 sit in row 3, column 2. Blue ends at
									// column 4, leaving column 5 empty.
									inv.setItem(1, orangeHelmet);
										inv.setItem(10, orangeChestplate);
										inv.setItem(19, orangeLeggings);
										inv.setItem(28, orangeBoots);

										inv.setItem(2, yellowHelmet);
											inv.setItem(11, yellowChestplate);
											inv.setItem(20, yellowLeggings);
											inv.setItem(29, yellowBoots);

											inv.setItem(3, greenHelmet);
												inv.setItem(12, greenChestplate);
												inv.setItem(21, greenLeggings);
												inv.setItem(30, greenBoots);

												inv.setItem(4, blueHelmet);
													inv.setItem(13, blueChestplate);
													inv.setItem(22, blueLeggings);
													inv.setItem(31, blueBoots);

													
													//other item
													inv.setItem(16, resetItem);
													// The four menu items fill a 2 by 2 block. Column 7
													// holds reset at 16 = 1 * 9 + 7 and close at 25, and
													// column 6 holds info at 15 and head at 24. Column
													// 8, and rows 0 and 3 of columns 5 to 8, stay empty.
													inv.setItem(25, closeItem);
													inv.setItem(15, info);
													// Nothing is returned. The results live only in the
													// four fields, which the callers' scheduled tasks
													// read later.
													inv.setItem(24, headItem);
	}
}
