// Stand-in for Bukkit's ItemMeta: a display name and lore; nothing in the stand-in enchants.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public boolean hasEnchants() {
		return false;
	}

	public boolean hasLore() {
		return lore != null;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * A null list throws here, while Bukkit takes null as removing the lore.
	 */
	public void setLore(List<String> lore) {
		this.lore = List.copyOf(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "named '" + displayName + "' with lore " + lore;
	}
}
