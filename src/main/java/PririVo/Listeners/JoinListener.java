/*
 * On each join, unlocks every recipe in the shared main.collection for the joining player.
 */
package PririVo.Listeners;

import PririVo.Main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.discoverRecipes(main.collection);
		
	}

}
