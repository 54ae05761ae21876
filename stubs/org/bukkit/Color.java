// Stand-in for the Bukkit server API.
package org.bukkit;

/**
 * Colours are equal here only as the same object; Bukkit's Color compares RGB values.
 */
public final class Color {
	public static final Color RED = new Color(0xFF0000);
	public static final Color ORANGE = new Color(0xFFA500);
	public static final Color YELLOW = new Color(0xFFFF00);
	public static final Color GREEN = new Color(0x008000);
	public static final Color BLUE = new Color(0x0000FF);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public String toString() {
		return String.format("#%06X", rgb);
	}
}
