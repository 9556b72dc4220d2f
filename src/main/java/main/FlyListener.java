/*
 * Handles the flyspeed command by setting fly speed to 1.0, either for the sending player with no
 * arguments or for a named online player with one argument. Each path needs its own permission,
 * fc.flyspeed or fc.flyspeed.other. Senders that are not players only get a console line.
 */
package main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class FlyListener extends JavaPlugin implements Listener {
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("flyspeed")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (args.length == 0) {
					if (p.hasPermission("fc.flyspeed")) {
						p.setFlySpeed(1.0F);
						p.sendMessage(ChatColor.BLUE + "Your Flyspeed was set");
							}else {
								p.sendMessage(ChatColor.RED + "You dont have the Permission");
							}
							}else if (args.length == 1) {
								if(p.hasPermission("fc.flyspeed.other")) {
									// The null check runs first, so isOnline is never called on a
									// name with no matching player.
									if (getServer().getPlayer(args[0]) != null && getServer().getPlayer(args[0]).isOnline()) {
										Player target = getServer().getPlayer(args[0]);
										target.setFlySpeed(1.0F);
									target.sendMessage(ChatColor.BLUE + "Your Flyspeed was set by " + ChatColor.GOLD + cs.getName());
								}else {
									p.sendMessage(ChatColor.RED + "The Player is not Online");
									}
									}else {
										p.sendMessage(ChatColor.RED + "You dont have the Permission");
										}
										} 
										}else {
											System.out.println("This Command is only for Player." );
		}
	
	// Every flyspeed call returns true, including two or more arguments, which change nothing.
	return true;
	}
	// Other command names return false, so Bukkit treats them as not handled.
	return false;
	}
	}
