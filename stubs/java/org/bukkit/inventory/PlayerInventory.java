// Stand-in for the Bukkit server API (the game server is not rebuilt), written from this plugin's calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * 36 slots; the player holds slot 0. Stacks hold up to 64.
 */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** The held stack, or an AIR stack when the hand is empty. */
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	/**
	 * Stores copies: first tops up similar stacks, then fills the first empty slots. Returns what
	 * did not fit, by the index of the item given.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] != null && slots[s].isSimilar(items[i])) {
					int moved = Math.min(amount, 64 - slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] == null) {
					slots[s] = withAmount(items[i], Math.min(amount, 64));
					amount -= slots[s].getAmount();
				}
			}
			if (amount > 0) {
				left.put(i, withAmount(items[i], amount));
			}
		}
		return left;
	}

	/**
	 * Takes each item's amount from similar stacks, emptying a slot that reaches 0. Returns what
	 * was not found, by the index of the item given.
	 */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] != null && slots[s].isSimilar(items[i])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					slots[s] = slots[s].getAmount() == 0 ? null : slots[s];
					amount -= taken;
				}
			}
			if (amount > 0) {
				left.put(i, withAmount(items[i], amount));
			}
		}
		return left;
	}

	private static ItemStack withAmount(ItemStack item, int amount) {
		ItemStack copy = item.clone();
		copy.setAmount(amount);
		return copy;
	}
}
