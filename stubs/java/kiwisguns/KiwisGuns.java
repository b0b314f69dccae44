// Stand-in for the KiwisGuns plugin, which cannot be had here: an empty plugin of that name, so
// that the server finds "KiwisGuns" as this add-on needs.
package kiwisguns;

import org.bukkit.plugin.java.JavaPlugin;

public class KiwisGuns extends JavaPlugin {
}
