package main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Reports the victim's health to the attacker only when both sides of a hit are players.
 */
public class DamageListener implements Listener {
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		//Schaden an Entitäten
		
		//check(mit if) ob der Damager nen Spieler ist
		Entity damager = e.getDamager();
		// A projectile hit has the projectile as damager, not the shooter, so shots never reach
		// this branch.
		if(damager instanceof Player) {
			//check(mit if) ob der Bekommende Schaden ein Spieler ist
			Entity damaged = e.getEntity();
			if(damaged instanceof Player) {
				//Cast auf einen typen von Player
				Player attacker = (Player) damager;
				Player victim = (Player) damaged;
				
				//lebensanzeige des angeschossenen in Chat
				String msg = "§6" + victim.getName() +"§7's Lebensanzeige: §4";
				// One bar per started health point, since health is a double: 7.5 health gives 8
				// bars.
				for (int i = 0; i <victim.getHealth(); i++) {
					msg = msg+"|";
					
				}
				attacker.sendMessage(msg);
			}
			
		}
	}

}
