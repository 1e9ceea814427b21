// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String name;
	UUID uuid;

	public Player(String name, UUID uuid) {
		this.name = name;
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Always false here; Bukkit checks the player's actual permissions.
	 */
	public boolean hasPermission(String permission) {
		return false;
	}
}
