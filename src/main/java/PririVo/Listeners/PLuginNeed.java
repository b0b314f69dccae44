package PririVo.Listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PLuginNeed implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Registered only when KiwisGuns is missing, so every joining player is told why nothing works.
		p.sendMessage(ChatColor.YELLOW + "Kiwi's Gun's " + ChatColor.GREEN + "Survival Addon " + ChatColor.GRAY + "needs the KiwisGuns plugin.");
	}

}
