// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound {
	NOTE_STICKS, LEVEL_UP
}
