// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

/**
 * The server: its plugins, online players and recipes. What a player or the console would be
 * shown is printed and kept in console, so a test can read it.
 */
public class Server {
	public final List<String> console = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final List<Player> players = new ArrayList<>();
	private final Map<NamespacedKey, Recipe> recipes = new HashMap<>();
	private final World world = new World(this, "world");
	private final CommandSender consoleSender = new CommandSender() {
		public void sendMessage(String message) {
			log(message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public void log(String line) {
		console.add(line);
		System.out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return consoleSender;
	}

	/** A copy, so a plugin can kick players while it walks through them. */
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/** A player joins: the join event is called once the player is online. */
	public Player join(String name) {
		Player player = new Player(this, name, new Location(world, 0, 64, 0));
		players.add(player);
		log(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void kick(Player player, String message) {
		players.remove(player);
		log("[" + player.getName() + " kick screen] " + message);
	}

	/** Returns false, keeping the old recipe, when the key is taken. */
	public boolean addRecipe(Recipe recipe) {
		return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
	}

	public Recipe getRecipe(NamespacedKey key) {
		return recipes.get(key);
	}

	/** Drops every recipe, as a reload of the game's data does. */
	public void clearRecipes() {
		recipes.clear();
	}

	/**
	 * Runs a command that an enabled plugin declares. The game's own commands are not rebuilt:
	 * they are reported unknown and shown on the console.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = pluginManager.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			log(sender.getName() + " issued a command of the game, not run here: /" + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Stops the server, disabling every plugin. */
	public void shutdown() {
		pluginManager.disablePlugins();
		log("Server stopped");
	}
}
