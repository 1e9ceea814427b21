// Bukkit stand-in.
package org.bukkit;

/**
 * Plain strings here; Bukkit's ChatColor is an enum.
 */
public class ChatColor {
	public static final String DARK_GREEN = "\u00A72", DARK_RED = "\u00A74", GREEN = "\u00A7a";
}
