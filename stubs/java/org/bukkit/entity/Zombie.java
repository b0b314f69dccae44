// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.entity;

public class Zombie extends Entity {
	private final String customName;

	public Zombie(String customName) {
		this.customName = customName;
	}

	public String getCustomName() {
		return customName;
	}
}
