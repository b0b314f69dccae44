// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player. What the player is shown in chat and on the action bar is printed and kept.
 */
public class Player extends Entity implements CommandSender {
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();
	private final Server server;
	private final String name;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<NamespacedKey> recipes = new LinkedHashSet<>();

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		chat.add(message);
		server.log("[" + name + " chat] " + message);
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	/** Returns how many of the keys were new to this player. */
	public int discoverRecipes(Collection<NamespacedKey> keys) {
		int added = 0;
		for (NamespacedKey key : keys) {
			added += recipes.add(key) ? 1 : 0;
		}
		return added;
	}

	public Set<NamespacedKey> getDiscoveredRecipes() {
		return new LinkedHashSet<>(recipes);
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			String text = BaseComponent.toPlainText(components);
			(position == ChatMessageType.ACTION_BAR ? actionBar : chat).add(text);
			server.log("[" + name + " " + position + "] " + text);
		}
	}
}
