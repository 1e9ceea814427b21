// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Server server;
	File configFile = new File(getDataFolder(), "config.yml");
	FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	{
		config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	}

	public File getDataFolder() {
		// Named after the class here; Bukkit uses the name in plugin.yml.
		return new File("plugins", getClass().getSimpleName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save(configFile);
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}
}
