package main;

import org.bukkit.event.Listener;

/**
 * Registered in test.onEnable; it has no handler yet.
 */
public class MoveListener implements Listener {
}
