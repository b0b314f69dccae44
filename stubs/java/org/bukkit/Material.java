// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit;

public enum Material {
	AIR, STRUCTURE_VOID, CREEPER_BANNER_PATTERN, IRON_HORSE_ARMOR, BLUE_DYE, GREEN_DYE, RED_DYE, BROWN_DYE, PURPLE_DYE, CYAN_DYE, YELLOW_DYE, GOLD_BLOCK, OAK_PLANKS, IRON_INGOT, LEVER, GOLD_INGOT, GUNPOWDER, REDSTONE_TORCH, TNT
}
