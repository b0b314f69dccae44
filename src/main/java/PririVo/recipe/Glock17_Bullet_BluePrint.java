/*
 * Creates a blue-named banner-pattern item with a single lore entry, registers it as the output of
 * a shaped recipe keyed under main.pl, and adds the key to main.collection.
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

public class Glock17_Bullet_BluePrint {

      public static void crafting() {

        ItemStack BluePrint7 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta7 = BluePrint7.getItemMeta();
        meta7.setDisplayName(ChatColor.BLUE + "Glock17-Bullet-BluePrint");
        List<String> BluePrint_lore7 = new ArrayList<>();
        BluePrint_lore7.add("");
        meta7.setLore(BluePrint_lore7);
        BluePrint7.setItemMeta(meta7);

        // The key depends on main.pl, so the call order in onEnable, with the assignment before
        // the crafting calls, is required.
        NamespacedKey item = new NamespacedKey(main.pl, "Glock17-Bullet-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint7);
        // Only two slots of the center column are used: a gold ingot in the middle with gunpowder
        // directly below it, and every other slot empty.
        craft.shape("   ", " G ", " P ");
        craft.setIngredient('G', Material.GOLD_INGOT);
        craft.setIngredient('P', Material.GUNPOWDER);
        Bukkit.getServer().addRecipe(craft);
        // Appended here so that main's loop over online players unlocks this recipe.
        main.collection.add(item);
    }
}
