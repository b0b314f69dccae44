/*
 * Registers a shaped recipe producing a blue-named banner-pattern item with one lore line, keyed
 * under main.pl, and adds that key to main.collection for discovery by online players.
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

public class HK_Bullet_BluePrint {

      public static void crafting() {

        ItemStack BluePrint5 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta5 = BluePrint5.getItemMeta();
        meta5.setDisplayName(ChatColor.BLUE + "HK417-Bullet-BluePrint");
        List<String> BluePrint_lore5 = new ArrayList<>();
        BluePrint_lore5.add("7,62 × 51mm round");
        meta5.setLore(BluePrint_lore5);
        BluePrint5.setItemMeta(meta5);

        // Relies on main.pl being assigned before this runs; onEnable keeps that order.
        NamespacedKey item = new NamespacedKey(main.pl, "HK417-Bullet-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint5);
        // Eight of the nine slots are filled, leaving the top corners empty: 5 gold ingots (top
        // center plus both sides of the lower two rows) and 2 gunpowder stacked in the center
        // column.
        craft.shape(" G ", "GPG", "GPG");
        craft.setIngredient('G', Material.GOLD_INGOT);
        craft.setIngredient('P', Material.GUNPOWDER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
