// Stand-in for Bukkit's PlayerInventory: the item in the main hand and the other items.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack mainHand = new ItemStack(Material.AIR);
	private final List<ItemStack> items = new ArrayList<>();

	public ItemStack getItemInMainHand() {
		return mainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		mainHand = item;
	}

	/**
	 * Items are appended with no stacking or size limit; Bukkit merges stacks and returns what
	 * does not fit.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return "main hand: " + mainHand + ", other items: " + items;
	}
}
