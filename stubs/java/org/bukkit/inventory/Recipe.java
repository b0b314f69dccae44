// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
	NamespacedKey getKey();

	ItemStack getResult();
}
