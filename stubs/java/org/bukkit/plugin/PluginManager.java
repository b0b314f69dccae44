// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugins from their plugin.yml, enables and disables them, and passes events to the
 * handlers they register.
 */
public class PluginManager {
	private final Server server;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/** Reads the plugin.yml at this class path resource and creates the main class it names. */
	@SuppressWarnings("unchecked")
	public Plugin loadPlugin(String descriptor) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(descriptor)) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> commands = (Map<String, Object>) yml.get("commands");
		plugin.init((String) yml.get("name"), commands == null ? Collections.<String>emptySet() : commands.keySet());
		plugins.put(plugin.getName(), plugin);
		server.log("Loaded plugin " + plugin.getName() + " " + yml.get("version"));
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		server.log("Enabling " + plugin.getName());
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin) {
		server.log("Disabling " + plugin.getName());
		((JavaPlugin) plugin).setEnabled(false);
	}

	/** Disables every plugin, the last loaded first. */
	public void disablePlugins() {
		List<JavaPlugin> loaded = new ArrayList<>(plugins.values());
		Collections.reverse(loaded);
		for (JavaPlugin plugin : loaded) {
			disablePlugin(plugin);
		}
	}

	/** The command that an enabled plugin declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		for (JavaPlugin plugin : plugins.values()) {
			if (plugin.isEnabled() && plugin.getCommand(name) != null) {
				return plugin.getCommand(name);
			}
		}
		return null;
	}

	/**
	 * Registers every @EventHandler method that takes exactly one Event. Any other is reported on
	 * the console and skipped.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class)) {
				continue;
			}
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				server.log(plugin.getName() + " attempted to register an invalid EventHandler method signature \"" + method + "\"");
				continue;
			}
			listeners.add(listener);
			handlers.add(method);
		}
	}

	/** Runs each registered handler whose parameter type the event is an instance of. */
	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + listeners.get(i).getClass().getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
