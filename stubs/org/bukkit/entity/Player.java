// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final Location location = new Location();
	private final PlayerInventory inventory;
	private Inventory open;

	public Player(String name) {
		this.name = name;
		inventory = new PlayerInventory(name);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * This returns null when no screen is open, unlike Bukkit, which returns an InventoryView of
	 * the player's own inventory then.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	// The new screen replaces the one open.
	public void openInventory(Inventory screen) {
		System.out.println(name + " sees \"" + screen.getTitle() + "\", " + screen.getSize() + " slots");
		for (int slot = 0; slot < screen.getSize(); slot++) {
			if (screen.getItem(slot) != null) {
				System.out.println("  slot " + slot + ": " + screen.getItem(slot));
			}
		}
		open = screen;
	}

	public void closeInventory() {
		open = null;
		System.out.println(name + "'s screen closes");
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound + ", volume " + volume + ", pitch " + pitch);
	}

	public void sendMessage(String message) {
		System.out.println(name + " is told: " + message);
	}
}
