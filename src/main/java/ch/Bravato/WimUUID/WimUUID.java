/*
 * Keeps a YAML map from player name to UUID string in UUIDs.yml and answers lookups from it. Each
 * join records or refreshes the joining player's entry, and the lookup command reads that same
 * in-memory map. Both paths skip names in the "ignored-players" config list, and the command also
 * deletes any stored entry for such a name.
 */
package ch.Bravato.WimUUID;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WimUUID extends JavaPlugin implements Listener {
	

	File uuidsfile = new File(getDataFolder(),"UUIDs.yml");
	/**
	 * Loaded once when the plugin object is built; every read and write goes through this
	 * in-memory copy, and each change is saved back to uuidsfile.
	 */
	FileConfiguration uuidsconfig = YamlConfiguration.loadConfiguration(uuidsfile);
	
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Merges defaults from the bundled config into the plugin config, so that the file on disk
		// gains any missing keys.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// The file is only created when absent, so existing entries survive a restart.
		if (uuidsfile.exists()) {
		} else {
			try {
				uuidsfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		 YamlConfiguration.loadConfiguration(uuidsfile);
}
	
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Matches the alias actually typed, ignoring case.
        if (commandLabel.equalsIgnoreCase("getuuid")||commandLabel.equalsIgnoreCase("WimUUID")) {
        	if (sender.hasPermission("wimuuid.use")) {
        		if (args.length == 0) {
        			sender.sendMessage(ChatColor.DARK_GREEN+"Please do: "+ChatColor.DARK_RED+"/getuuid <player>"+ChatColor.DARK_GREEN+" or "+ChatColor.DARK_RED+"/wimuuid <player>");
        		}
        		if (args.length > 0) {
        			// An ignored name must match exactly, because List.contains compares with
        			// equals.
        			if (!getConfig().getStringList("ignored-players").contains(args[0])) {
        				if (!(uuidsconfig.contains(args[0]))) {
        					sender.sendMessage(ChatColor.DARK_RED+"This player doesn't exist !");
        				} else {
        					sender.sendMessage(ChatColor.DARK_GREEN+"The UUID of "+ChatColor.GREEN+args[0]+ChatColor.DARK_GREEN+" is: "+ChatColor.GREEN+uuidsconfig.getString(args[0]));
        				}
        			} else if (getConfig().getStringList("ignored-players").contains(args[0])) {
        				sender.sendMessage(ChatColor.DARK_RED+"You cannot view the UUID of this player !");
        				// Ignored players must not keep a stored UUID
        				if(uuidsconfig.contains(args[0])) {
        					// Setting the key to null removes it, and the file is saved at once.
        					uuidsconfig.set(args[0], null);
        		            try {
								uuidsconfig.save(uuidsfile);
							} catch (Exception e) {
								e.printStackTrace();
							}
        				}
        			}
        		}
        	} else {
        		sender.sendMessage(ChatColor.DARK_RED+"You don't have permission !");
        	} 
        	
        }
		// Returning true on every path stops Bukkit from printing the command's usage text.
		return true;
        
    }
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		
		if (!getConfig().getStringList("ignored-players").contains(p.getName())) {
			if (uuidsconfig.contains(p.getName())) {
				// The file is only rewritten when the stored UUID differs, so a repeat join by the
				// same account changes nothing.
				if (!p.getUniqueId().toString().equals(uuidsconfig.getString(p.getName()))){
					uuidsconfig.set(p.getName(), p.getUniqueId().toString());
					p.sendMessage(ChatColor.DARK_GREEN+"UUID created !");
					try {
						uuidsconfig.save(uuidsfile);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (!uuidsconfig.contains(p.getName())){
				uuidsconfig.set(p.getName(), p.getUniqueId().toString());
				p.sendMessage(ChatColor.DARK_GREEN+"UUID created !");
				try {
					uuidsconfig.save(uuidsfile);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		
	}
}
