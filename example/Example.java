// The start: does the server's part around the plugin, on the server stand-in in stubs/.
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		// The server must be set before any plugin loads, since JavaPlugin.getServer reads it from
		// Bukkit.
		Bukkit.setServer(server);
		// KiwisGuns is loaded and enabled first, so it is already listed when the add-on enables.
		server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin("KiwisGuns/plugin.yml"));
		Plugin plugin = server.getPluginManager().loadPlugin("plugin.yml");
		server.getPluginManager().enablePlugin(plugin);

		Player player = server.join("Steve");
		System.out.println("Steve knows the recipes " + player.getDiscoveredRecipes());
		// getRecipe returns null for an unregistered key, so this step needs the add-on's enable
		// to have added that recipe. Slot 0 is the held slot.
		player.getInventory().setItem(0, server.getRecipe(new NamespacedKey(plugin, "ak47-blueprint")).getResult());
		System.out.println("Steve holds " + player.getItemInHand());
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
		// getItem(1) prints null if nothing landed in slot 1.
		System.out.println("Steve holds " + player.getItemInHand() + " and has " + player.getInventory().getItem(1));

		System.out.println("Steve types /test");
		// If no enabled plugin declares "test", Steve is told the command is unknown.
		server.dispatchCommand(player, "test");
		// The add-on is disabled before KiwisGuns, the reverse of load order.
		server.shutdown();
	}
}
