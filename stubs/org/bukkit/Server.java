// Bukkit server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this one also runs the plugin, reading stdin lines: "join NAME
 * UUID" fires join handlers, others are commands, from player NAME if prefixed "NAME:".
 */
public class Server {
	List<Listener> listeners = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			List<String> words = new ArrayList<>(List.of(in.nextLine().split(" ")));
			if (words.get(0).equals("join")) {
				Player player = new Player(words.get(1), UUID.fromString(words.get(2)));
				server.players.put(words.get(1), player);
				for (Listener listener : server.listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
			} else {
				CommandSender sender = words.get(0).endsWith(":") ? server.players.get(words.remove(0).replace(":", "")) : new CommandSender();
				plugin.onCommand(sender, new Command(), words.remove(0), words.toArray(new String[0]));
			}
		}
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
