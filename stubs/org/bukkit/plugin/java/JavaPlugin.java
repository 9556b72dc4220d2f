// Stand-in for the Bukkit API.
// StandInServer fills the public fields, as a server hands a plug-in its parts.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	public Server server;
	public PluginDescriptionFile description;
	public File dataFolder;
	public Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Exact key lookup; Bukkit's getCommand lower-cases the name and also tries the
	 * plug-in-prefixed form.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	// plugins/<name>/config.yml, with the jar's config.yml as defaults
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			config.defaults = YamlConfiguration.load(getClass().getClassLoader().getResourceAsStream("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		return false;
	}
}
