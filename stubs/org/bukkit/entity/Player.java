// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
	double getHealth();

	void setHealth(double health);

	void setFoodLevel(int food);

	void setFlySpeed(float speed);

	boolean isOnline();

	PlayerInventory getInventory();
}
