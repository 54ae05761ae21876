// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class PlayerInventory {
	private static final String[] SLOTS = {"boots", "leggings", "chestplate", "helmet"};
	private final String owner;
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++) {
			set(i, items[i]);
		}
	}

	public void setBoots(ItemStack item) {
		set(0, item);
	}

	public void setLeggings(ItemStack item) {
		set(1, item);
	}

	public void setChestplate(ItemStack item) {
		set(2, item);
	}

	public void setHelmet(ItemStack item) {
		set(3, item);
	}

	/**
	 * Each change is printed here, which Bukkit does not do.
	 */
	private void set(int slot, ItemStack item) {
		armor[slot] = item;
		System.out.println(owner + " wears " + SLOTS[slot] + ": " + (item == null ? "nothing" : item));
	}
}
