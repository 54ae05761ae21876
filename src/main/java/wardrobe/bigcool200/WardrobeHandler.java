package wardrobe.bigcool200;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Click listener of the wardrobe screen that main builds. Every click there is cancelled, so
 * nothing is taken out of or put into the shared screen, and the clicked item decides the rest.
 */
public class WardrobeHandler implements Listener {

	///Wardrobe clicks
	@EventHandler
	public void OnClick(InventoryClickEvent e){
		// Only the wardrobe screen counts. Clicks in other screens are left alone.
		if(!e.getInventory().getTitle().equals("§e§lWardrobe")){
			return;
		}
		e.setCancelled(true);

		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// An empty slot has nothing to do.
		if(item == null || !item.hasItemMeta()){
			return;
		}

		//Armour: a copy goes on in its slot, so the wardrobe keeps the piece
		switch(item.getType()){
			case LEATHER_HELMET:
				p.getInventory().setHelmet(item.clone());
				return;
			case LEATHER_CHESTPLATE:
				p.getInventory().setChestplate(item.clone());
				return;
			case LEATHER_LEGGINGS:
				p.getInventory().setLeggings(item.clone());
				return;
			case LEATHER_BOOTS:
				p.getInventory().setBoots(item.clone());
				return;
			default:
				break;
		}

		String name = item.getItemMeta().getDisplayName();
		//Reset
		if("§6§l►►► Reset ◄◄◄".equals(name)){
			p.getInventory().setArmorContents(new ItemStack[4]);
		}
		//Close
		if("§4§l►►► Close ◄◄◄".equals(name)){
			p.closeInventory();
		}
		//Info
		if("§a§l►►► Info ◄◄◄".equals(name)){
			p.sendMessage("§7§l{§e§lWardrobe§7§l} Developed by exampledev1");
		}
	}
}
