/*
 * Registers a shaped recipe that yields a blue-named banner-pattern item with one lore line, keyed
 * under main.pl, and records that key in main.collection for discovery in onEnable.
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

public class AK_Bullet_BluePrint {

      public static void crafting() {

        ItemStack BluePrint3 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta3 = BluePrint3.getItemMeta();
        meta3.setDisplayName(ChatColor.BLUE + "AK47-Bullet-BluePrint");
        List<String> BluePrint_lore3 = new ArrayList<>();
        BluePrint_lore3.add("7,62 × 39mm");
        meta3.setLore(BluePrint_lore3);
        // The name and lore only reach the stack once the meta is written back here, because
        // Bukkit's getItemMeta returns a copy.
        BluePrint3.setItemMeta(meta3);

        NamespacedKey item = new NamespacedKey(main.pl, "AK47-Bullet-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint3);
        // All nine slots are used: 4 iron ingots (the whole top row plus the center), a gold ingot
        // on each side of the center, and 3 gunpowder across the bottom.
        craft.shape("III", "GIG", "PPP");
        craft.setIngredient('G', Material.GOLD_INGOT);
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('P', Material.GUNPOWDER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
