package main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Sends each line of the config's motd list to a joining player.
 */
public class JoinListener implements Listener {
	private test plugin;

	public JoinListener(test plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		//motd an den Spieler
		for (String line : plugin.getConfig().getStringList("motd")) {
			// One message per motd entry, in list order; a missing or empty list sends nothing.
			e.getPlayer().sendMessage(line);
		}
	}
}
