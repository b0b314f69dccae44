// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows;

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	/** One to three rows of one to three characters each, all of one length. */
	public ShapedRecipe shape(String... shape) {
		if (shape.length < 1 || shape.length > 3) {
			throw new IllegalArgumentException("Crafting recipes should be 1, 2 or 3 rows, not " + shape.length);
		}
		for (String row : shape) {
			if (row.length() < 1 || row.length() > 3) {
				throw new IllegalArgumentException("Crafting rows should be 1, 2 or 3 characters, not " + row.length());
			}
			if (row.length() != shape[0].length()) {
				throw new IllegalArgumentException("Crafting recipes must be rectangular");
			}
		}
		rows = shape.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public Map<Character, Material> getIngredientMap() {
		return new HashMap<>(ingredients);
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ItemStack getResult() {
		return result.clone();
	}
}
