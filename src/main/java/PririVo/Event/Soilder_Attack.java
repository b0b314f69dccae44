/*
 * Watches entity-target events and picks out zombies whose custom name equals a fixed coloured
 * "Soilder" level-1 tag.
 */
package PririVo.Event;

import org.bukkit.ChatColor;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class Soilder_Attack implements Listener {
	private static String lvl1 = "" + ChatColor.YELLOW + " LvL 1";
	@EventHandler
	public void onTaget(EntityTargetEvent t) {
		if (t.getEntity() instanceof Zombie) {
			Zombie z = (Zombie)t.getEntity();
			// equals is called on the built string, so a zombie with no custom name gives false
			// instead of throwing.
			if ((ChatColor.WHITE + "[" + ChatColor.DARK_RED + "Soilder" + ChatColor.WHITE + "]" + lvl1).equals(z.getCustomName())) {

			}
		}
	}

}
