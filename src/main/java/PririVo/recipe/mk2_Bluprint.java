/*
 * Adds a shaped recipe whose result is a blue-named banner-pattern item with one lore line,
 * registers it under a main.pl key, and stores the key in main.collection.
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

public class mk2_Bluprint {

      public static void crafting() {

        ItemStack BluePrint6 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta6 = BluePrint6.getItemMeta();
        meta6.setDisplayName(ChatColor.BLUE + "Mk2-BluePrint");
        List<String> BluePrint_lore6 = new ArrayList<>();
        BluePrint_lore6.add("");
        meta6.setLore(BluePrint_lore6);
        BluePrint6.setItemMeta(meta6);

        // A key built from main.pl requires onEnable to have assigned that field first.
        NamespacedKey item = new NamespacedKey(main.pl, "Mk2-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint6);
        // 3 iron ingots form an arch (top center plus both middle sides), with TNT in the middle
        // center and bottom left: 3 iron and 2 TNT in total.
        craft.shape(" I ", "ITI", "T  ");
        craft.setIngredient('I', Material.IRON_INGOT);
          craft.setIngredient('T', Material.TNT);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
