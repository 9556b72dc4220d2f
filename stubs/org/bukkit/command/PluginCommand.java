// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;
	public String usage;

	/**
	 * Bukkit's constructor takes the owning plug-in, which becomes the default executor; here
	 * executor and usage are passed in directly.
	 */
	public PluginCommand(String name, CommandExecutor executor, String usage) {
		super(name);
		this.executor = executor;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
