// Stand-in for the Minecraft server that loads the plug-in: it reads plugin.yml from the classpath,
// enables the plug-in in <folder>/plugins/<name> (folder: first argument, else here) and runs
// console lines from standard input until "stop" (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, CommandSender {
	Map<String, P> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;

	// an online player; health, food level and fly speed start as on a server
	static class P implements Player {
		String name;
		Set<String> perms;
		double health = 20;
		int food = 20;
		float speed = 0.1F;
		List<ItemStack> items = new ArrayList<>();

		P(String[] a) {
			name = a[1];
			perms = new HashSet<>(Arrays.asList(a).subList(2, a.length));
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String msg) {
			System.out.println("[to " + name + "] " + msg);
		}

		public boolean hasPermission(String perm) {
			return perms.contains(perm);
		}

		public double getHealth() {
			return health;
		}

		public void setHealth(double health) {
			this.health = health;
		}

		public void setFoodLevel(int food) {
			this.food = food;
		}

		public void setFlySpeed(float speed) {
			if (speed < -1 || speed > 1)
				throw new IllegalArgumentException(speed + " is not between -1 and 1");
			this.speed = speed;
		}

		public boolean isOnline() {
			return true;
		}

		/**
		 * Items are appended with no slot or stack limit, and the returned leftover map is always
		 * empty; in Bukkit, items that do not fit come back in that map.
		 */
		public PlayerInventory getInventory() {
			return is -> {
				items.addAll(Arrays.asList(is));
				return new HashMap<>();
			};
		}
	}

	/**
	 * Exact, case-sensitive lookup; Bukkit's getPlayer(String) falls back to a case-insensitive
	 * prefix match on online names.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plug-in argument is ignored here, while Bukkit ties each registered listener to its
	 * plug-in.
	 */
	public void registerEvents(Listener l, Plugin p) {
		listeners.add(l);
	}

	// the console
	public void sendMessage(String msg) {
		System.out.println(msg);
	}

	public boolean hasPermission(String perm) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}

	void fire(Object e) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
					m.invoke(l, e);
	}

	// a[i] is "/COMMAND", the arguments follow it
	void command(CommandSender cs, String[] a, int i) {
		String label = a[i].substring(1);
		PluginCommand c = plugin.getCommand(label.toLowerCase());
		if (c == null)
			cs.sendMessage("Unknown command");
		else if (!c.executor.onCommand(cs, c, label, Arrays.copyOfRange(a, i + 1, a.length)))
			cs.sendMessage(c.usage.replace("<command>", label));
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer();
		Bukkit.server = s;
		Map<String, Object> y = YamlConfiguration.load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin pl = s.plugin = (JavaPlugin) Class.forName((String) y.get("main")).getDeclaredConstructor().newInstance();
		pl.server = s;
		pl.description = new PluginDescriptionFile(String.valueOf(y.get("version")));
		pl.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + y.get("name"));
		for (Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) y.get("commands")).entrySet())
			pl.commands.put(c.getKey(), new PluginCommand(c.getKey(), pl, String.valueOf(c.getValue().get("usage"))));
		pl.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.trim().equals("stop");) {
			String[] a = l.trim().split("\\s+");
			try {
				if (a[0].equals("join")) {
					P p = new P(a);
					s.players.put(p.name, p);
					s.fire(new PlayerJoinEvent(p));
				} else if (a[0].equals("hit")) {
					// a name that is not online is a mob
					P v = s.players.get(a[2]);
					Entity d = s.players.get(a[1]);
					s.fire(new EntityDamageByEntityEvent(d != null ? d : new Entity() {}, v != null ? v : new Entity() {}));
					if (v != null)
						v.health = Math.max(0, v.health - Double.parseDouble(a[3]));
				} else if (a[0].startsWith("/")) {
					s.command(s, a, 0);
				} else {
					P p = s.players.get(a[a[0].equals("show") ? 1 : 0]);
					if (p == null)
						System.out.println("No such player: " + l);
					else if (a[0].equals("show"))
						System.out.println(p.name + ": health " + p.health + ", food " + p.food + ", fly speed " + p.speed + ", inventory " + p.items);
					else
						s.command(p, a, 1);
				}
			} catch (Exception e) {
				System.out.println("Error in \"" + l + "\": " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		pl.onDisable();
	}
}
