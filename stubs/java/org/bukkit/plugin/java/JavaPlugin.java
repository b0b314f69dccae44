// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * A plugin that the PluginManager creates from the main class its plugin.yml names.
 */
public abstract class JavaPlugin implements Plugin {
	private String name;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;

	/** Called by the PluginManager with the name and the commands that plugin.yml declares. */
	public final void init(String name, Iterable<String> commandNames) {
		this.name = name;
		for (String command : commandNames) {
			commands.put(command, new PluginCommand());
		}
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command that plugin.yml declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
