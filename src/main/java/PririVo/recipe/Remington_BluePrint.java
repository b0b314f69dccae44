/*
 * Builds a blue-named banner-pattern item with one lore line, registers a shaped recipe yielding
 * it under a key namespaced to main.pl, and records the key in main.collection.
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

public class Remington_BluePrint {

      public static void crafting() {

        ItemStack BluePrint1 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta1 = BluePrint1.getItemMeta();
        meta1.setDisplayName(ChatColor.BLUE + "Remington870-BluePrint");
        List<String> BluePrint_lore1 = new ArrayList<>();
        BluePrint_lore1.add("lol");
        meta1.setLore(BluePrint_lore1);
        BluePrint1.setItemMeta(meta1);

        NamespacedKey item = new NamespacedKey(main.pl, "Remington870-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint1);
        // The top row is blank, the middle row has 2 iron ingots and a plank, and the bottom row
        // has iron then a lever, giving 3 iron, 1 plank and 1 lever; only the bottom-center slot
        // separates it from the AK47 grid, which has a plank there.
        craft.shape("   ", "IIP", " IL");
        craft.setIngredient('P', Material.OAK_PLANKS);
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('L', Material.LEVER);
        Bukkit.getServer().addRecipe(craft);
        // Added after addRecipe so that main's discovery loop hands this key to online players.
        main.collection.add(item);
    }
}
