// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
