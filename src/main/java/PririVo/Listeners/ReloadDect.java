/*
 * Its one handler loops over all online players and kicks each with a fixed message.
 */
package PririVo.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ReloadDect implements Listener {

	@EventHandler
	public void onDisable() {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			p.kickPlayer("test");
		}
	}

}
