// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	private final Server server;
	private final String name;

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.log("[Sound] " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}

	public void dropItem(Location location, ItemStack item) {
		server.log("[Dropped] " + item + " at " + location);
	}

	@Override
	public String toString() {
		return name;
	}
}
