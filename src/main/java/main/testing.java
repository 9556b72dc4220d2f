package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class testing implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// p becomes the target: the sender with no arguments, otherwise the player named by
		// args[0].
		Player p = null;
		//Wenn keine weiteren Argumente
		if(args.length == 0) {
			//Prüfen ob CS ein Player ist 
			if (!(cs instanceof Player)) {
				//sagen wenn nicht Player 
				cs.sendMessage(ChatColor.RED + "Only Players can set Flyspeed");
				//Command beenden
				return true;
			}
			//ist ein Spieler
			p = (Player) cs;
		}else {
			//sonst wird der genannte Spieler zu p
			// Extra arguments after the first are ignored.
			p = Bukkit.getPlayer(args[0]);
		}
			
					
					//if spieler nicht online ist 
					if (p == null) {
						//abbrechen
								cs.sendMessage("The Player is not Online");
								return true;
							}
								// This is an identity test. Console with a name argument is never
								// equal to p, so it always needs fc.flyspeed.other.
								if (p != cs) {
									//hat keine Permission
									if(!cs.hasPermission("fc.flyspeed.other")) {
											cs.sendMessage("you dont have Permission");
									return true;
							}
									
					//hat Permission
				cs.sendMessage(ChatColor.BLUE + "You set the Flyspeed from" + ChatColor.GOLD + p.getName());
				// The target is told before the speed change below is made.
				p.sendMessage(ChatColor.BLUE + "Your Flyspeed was set by " + ChatColor.GOLD + cs.getName());
					}else {
								// Setting your own speed needs only fc.flyspeed, not the .other
								// permission.
								if(!cs.hasPermission("fc.flyspeed")) {
										cs.sendMessage("you dont have Permission");	
										return true;
							}
				p.sendMessage(ChatColor.BLUE + "you have set your Flyspeed");
			}
							//Setzt speed
							p.setFlySpeed(1);
							//ENDET 
							return true;
					}
	
}
