/*
 * Gives each player one diamond a single time, keeping recipients' names in the "players" list of
 * geschenk.yml in the plugin data folder. The constructor loads that file once, and each call
 * checks and extends the in-memory list, then saves the whole file.
 */
package main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives each player a gift once; geschenk.yml remembers who has had it.
 */
public class GeschenkCommand implements CommandExecutor {
	File file;
	Player p;
	YamlConfiguration cfg;

	public GeschenkCommand() {
		// test.plugin must already be assigned; test sets it in its constructor before onEnable
		// creates this executor.
		file = new File(test.plugin.getDataFolder(), "geschenk.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("this Command is only for Players.");
			return true;
		}
		p = (Player) sender;
		//wer schon ein Geschenk hat
		List<String> list = cfg.getStringList("players");
		// Names are compared exactly, so a renamed player counts as new.
		if (list.contains(p.getName())) {
			p.sendMessage(ChatColor.RED + "You already got your gift");
			return true;
		}
		p.getInventory().addItem(new ItemStack(Material.DIAMOND));
		list.add(p.getName());
		cfg.set("players", list);
		try {
			// If saving fails, the trace is printed, but the name stays in cfg, so this player is
			// refused until it is reloaded.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendMessage(ChatColor.BLUE + "You got your gift");
		return true;
	}
}
