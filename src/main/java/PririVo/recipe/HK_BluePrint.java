/*
 * Defines one shaped recipe whose result is a blue-named banner-pattern item with one lore line,
 * registers it with the server under a main.pl key, and stores the key in main.collection.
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

public class HK_BluePrint {

      public static void crafting() {

        ItemStack BluePrint2 = new ItemStack(Material.CREEPER_BANNER_PATTERN);
        ItemMeta meta2 = BluePrint2.getItemMeta();
        meta2.setDisplayName(ChatColor.BLUE + "HK417-BluePrint");
        List<String> BluePrint_lore2 = new ArrayList<>();
        BluePrint_lore2.add("lol");
        meta2.setLore(BluePrint_lore2);
        // Writing the meta back is what applies the name and lore, since the meta obtained above
        // is a copy.
        BluePrint2.setItemMeta(meta2);

        NamespacedKey item = new NamespacedKey(main.pl, "HK417-BluePrint");
        ShapedRecipe craft = new ShapedRecipe(item, BluePrint2);
        // Uses 1 redstone torch at the top center, a full middle row of 3 iron ingots, and iron
        // plus a lever in the bottom two right slots: 4 iron, 1 torch and 1 lever.
        craft.shape(" R ", "III", " IL");
        craft.setIngredient('R', Material.REDSTONE_TORCH);
        craft.setIngredient('I', Material.IRON_INGOT);
        craft.setIngredient('L', Material.LEVER);
        Bukkit.getServer().addRecipe(craft);
        main.collection.add(item);
    }
}
