/*
 * Registers one shaped crafting recipe whose result is a blue-named banner-pattern item carrying
 * one lore line, namespaced under main.pl, and appends its key to main.collection so that onEnable
 * can unlock it for online players.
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

public class AK_BluePrint {

    public static void crafting() {

        ItemStack BluePrint = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta = BluePrint.getItemMeta();
        meta.setDisplayName(ChatColor.BLUE + "AK47-BluePrint");
        List<String> BluePrint_lore = new ArrayList<>();
        BluePrint_lore.add("lol");
        meta.setLore(BluePrint_lore);
        BluePrint.setItemMeta(meta);

        NamespacedKey item = new NamespacedKey(main.pl, "AK47-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint);
        // Spaces are empty slots and each letter maps to a setIngredient call below: the top row
        // is empty, the middle row holds 2 iron ingots then 1 plank, and the bottom row has 1
        // plank and 1 lever at the right.
        craft.shape("   ", "IIP", " PL");
        craft.setIngredient('P', Material.OAK_PLANKS);
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('L', Material.LEVER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
