/*
 * Creates one shaped recipe whose output is a blue-named banner-pattern item with a single lore
 * line, keyed under main.pl, and appends the key to main.collection.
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

public class Remington_Bullet_BluePrint {

      public static void crafting() {

        ItemStack BluePrint4 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta4 = BluePrint4.getItemMeta();
        meta4.setDisplayName(ChatColor.BLUE + "Remington-Bullet-BluePrint");
        List<String> BluePrint_lore3 = new ArrayList<>();
        BluePrint_lore3.add("12 gauge");
        meta4.setLore(BluePrint_lore3);
        // Only after this write-back does the stack carry the new name and lore, since getItemMeta
        // gives a copy.
        BluePrint4.setItemMeta(meta4);

        NamespacedKey item = new NamespacedKey(main.pl, "Remington-Bullet-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint4);
        // Fills the whole grid: both outer columns are 6 iron ingots, and the center column holds
        // 2 gunpowder above 1 gold ingot.
        craft.shape("IPI", "IPI", "IGI");
        craft.setIngredient('G', Material.GOLD_INGOT);
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('P', Material.GUNPOWDER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
