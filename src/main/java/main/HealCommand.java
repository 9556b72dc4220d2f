package main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HealCommand extends JavaPlugin implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		//heal befehl
		 if(cmd.getName().equalsIgnoreCase("heal")) {
			 //heal stufe
			 int level = getConfig().getInt("heal");
			 //überprüft ob cs ein Spieler ist
			 if(cs instanceof Player) {
				Player p = (Player) cs;
				//schaut ob der Befehl keine Argumente hat
				if (args.length == 0) {
					//schaut ob der Spieler das Recht t.heal hat
					if(p.hasPermission("t.heal")) {
						//setzt das Leben auf die heal stufe
						p.setHealth(level);
						//setzt die Hungerleiste auf die heal stufe
						p.setFoodLevel(level);
						//sendet eine Nachricht
						p.sendMessage(ChatColor.BLUE + "You was Healing");
						//falls der Spieler die Berechtigung nicht hat
				}else {
					p.sendMessage(ChatColor.RED + "You dont have the permission");
							}
				//ein Argument: anderer Spieler
				}else if(args.length == 1) {
					//schaut ob der Spieler das Recht t.heal.other hat
					 if(p.hasPermission("t.heal.other")) {
						//schaut dass der Spieler vorhanden ist
						if (getServer().getPlayer(args[0]) != null && getServer().getPlayer(args[0]).isOnline()){
							 //wird das Ziel der Heilung bekommen
							Player target = getServer().getPlayer(args[0]);
							//setzt das Leben auf die heal stufe
							target.setHealth(level);
							//setzt die Hungerleiste auf die heal stufe
							target.setFoodLevel(level);
							//sendet dem Spieler die Nachricht
							target.sendMessage(ChatColor.BLUE + "you was Healing by " + ChatColor.GOLD + cs.getName());
									}else {
										 //wenn der Spieler nicht online ist
										p.sendMessage(ChatColor.RED + "The Player " + args[0] + " ist not Online");
											}
								//wenn t.heal.other fehlt
								}else {
									p.sendMessage(ChatColor.RED + "You dont have the permission");
						}
					}
					}else {
						//wenn cs kein Player ist
					System.out.println("this Command is only for Players.");
			}
			// true tells Bukkit the heal command was handled, even when it was refused. This stops
			// the usage text being shown.
			return true;
		 }
		return false;
	
	}
	
	/**
	 * Writes defaults missing from the config file. Nothing in this class calls it.
	 */
	private void loadConfig() {
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	
	}
}
