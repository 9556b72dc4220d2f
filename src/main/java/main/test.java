package main;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class test extends JavaPlugin implements Listener{
	
	/**
	 * Messages go to the shared "Minecraft" logger rather than the plugin's own logger.
	 */
	public final Logger logger  = Logger.getLogger("Minecraft");
	public static test plugin;
	
	
	public test() {
		// The static field makes this instance reachable from classes that are not handed a
		// reference to it.
		plugin = this;
	}
	
	@Override
	public void onEnable() {
		
		PluginManager pm = this.getServer().getPluginManager();
		// JoinListener gets the plugin so it can read the config, including the motd default set
		// below.
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new MoveListener(), this);
		
	    // The default has to be added before copyDefaults and saveConfig so that the motd lines
	    // are written to the file.
	    this.getConfig().addDefault("motd", new String[] {"§6The Plugin is createt by ExampleDev!!","§6lol"});
	    this.getConfig().options().copyDefaults(true);
		saveConfig();
		
		//Listener registieren
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("flyspeed").setExecutor(new testing());
		getCommand("geschenk").setExecutor(new GeschenkCommand());
		
		System.out.println("Function+ v" + this.getDescription().getVersion() + " enable!");
	}
	
	
	@Override
	public void onDisable() {
		System.out.println("Function+ v" + this.getDescription().getVersion()+ " disabled!");
	}
	
	
	
	
	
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
			// Every heal outcome returns true, so Bukkit never prints usage for it. Only other
			// command names fall through to false.
			return true;
		 }
		return false;
		
	}
		/**
		 * Same steps as in onEnable without the motd default. Nothing calls it.
		 */
		private void loadConfig() {
			FileConfiguration cfg = getConfig();
			cfg.options().copyDefaults(true);
			saveConfig();

			
		}

	}
