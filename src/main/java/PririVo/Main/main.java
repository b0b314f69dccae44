/*
 * Sets the plugin up at server start and tears it down at stop. When a companion plugin is found
 * by name, it stores itself in a static field, attaches a command executor and four event
 * listeners, then runs nine blueprint crafting methods. Each of those registers one shaped recipe
 * and appends its key to the shared static collection, which is afterwards handed to every player
 * already online. If the companion plugin is missing, only one listener is registered and no
 * recipes exist. On shutdown every online player is kicked with a multi-line colored message.
 */
package PririVo.Main;

import PririVo.CMD.Recipes_Fix_CMD;
import PririVo.Event.Soilder_Attack;
import PririVo.Listeners.JoinListener;
import PririVo.Listeners.PLuginNeed;
import PririVo.Listeners.PlayerInteract;
import PririVo.Listeners.ReloadDect;
import PririVo.recipe.AK_BluePrint;
import PririVo.recipe.AK_Bullet_BluePrint;
import PririVo.recipe.Glock17_BluePrint;
import PririVo.recipe.Glock17_Bullet_BluePrint;
import PririVo.recipe.HK_BluePrint;
import PririVo.recipe.HK_Bullet_BluePrint;
import PririVo.recipe.Remington_BluePrint;
import PririVo.recipe.Remington_Bullet_BluePrint;
import PririVo.recipe.mk2_Bluprint;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    /**
     * Filled only by the blueprint classes' crafting methods, one key per call, and read once in
     * onEnable after all nine have run.
     */
    public static Collection<NamespacedKey> collection = new ArrayList<>();

    /**
     * Must be assigned before any crafting call, because every blueprint class builds its
     * NamespacedKey with this plugin as the namespace; until onEnable sets it, it is null.
     */
    public static Plugin pl;

    public void onEnable() {
        // A null lookup means the named plugin is not loaded, which routes control to the else
        // branch.
        if (getServer().getPluginManager().getPlugin("KiwisGuns")  != null) {
            pl = this;

            getCommand("test").setExecutor(new Recipes_Fix_CMD());

            Bukkit.getPluginManager().registerEvents(new PlayerInteract(), this);

            Bukkit.getPluginManager().registerEvents(new Soilder_Attack(), this);

            Bukkit.getPluginManager().registerEvents(new ReloadDect(), this);

            Bukkit.getPluginManager().registerEvents(new JoinListener(), this);

            // Every crafting call must finish before the discovery loop below, so that the
            // collection already holds all nine keys when it is passed to players.
            AK_BluePrint.crafting();

            Remington_BluePrint.crafting();

            HK_BluePrint.crafting();

            AK_Bullet_BluePrint.crafting();

            Remington_Bullet_BluePrint.crafting();

            HK_Bullet_BluePrint.crafting();

            Glock17_BluePrint.crafting();

            Glock17_Bullet_BluePrint.crafting();

            mk2_Bluprint.crafting();

            // Only players online at this moment are covered here, for example when the plugin is
            // enabled while people are connected.
            for(Player p : Bukkit.getOnlinePlayers()) {
                p.discoverRecipes(collection);
            }
        } else {
            // Fallback path: the plugin stays enabled but registers no command, recipes or other
            // listeners.
            Bukkit.getPluginManager().registerEvents(new PLuginNeed(), this);
        }
    }

    public void onDisable() {
        // Every online player is disconnected; the newlines in the message split it into separate
        // colored lines on the kick screen.
        for(Player p : Bukkit.getOnlinePlayers()) {
            p.kickPlayer(ChatColor.YELLOW + "Kiwi's Gun's\n" +  ChatColor.GREEN + "Survival Addon\n\n" +  ChatColor.GRAY + "You have been kicked to load everything correctly,\n please re-enter the server.\n\n\n Thanks for your understanding");
        }
    }



}
