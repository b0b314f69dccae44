/*
 * Adds one shaped recipe producing a blue-named banner-pattern item with a lore line, using a key
 * namespaced to main.pl, and puts that key into main.collection so online players can be given it.
 */
package PririVo.recipe;

import PririVo.Main.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Glock17_BluePrint {

      public static void crafting() {

        ItemStack BluePrint6 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta6 = BluePrint6.getItemMeta();
        meta6.setDisplayName(ChatColor.BLUE + "Glock17-BluePrint");
        List<String> BluePrint_lore6 = new ArrayList<>();
        BluePrint_lore6.add("lol");
        meta6.setLore(BluePrint_lore6);
        BluePrint6.setItemMeta(meta6);

        // main.pl must already be set, so this only works when called from onEnable after the
        // plugin assigns itself.
        NamespacedKey item = new NamespacedKey(main.pl, "Glock17-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint6);
        // With the top row left blank, 3 iron ingots fill the middle row and 1 iron ingot plus 1
        // lever sit at the bottom left, for 4 iron and 1 lever in total.
        craft.shape("   ", "III", "IL ");
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('L', Material.LEVER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
