// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
	
	private final Material type;
	private final int amount;
	
	public ItemStack(final Material type, final int amount) {
		this.type = type;
		this.amount = amount;
	}
	
	public Material getType() {
		return type;
	}
	
	/**
	 * Compares only type and amount, unlike Bukkit, which also compares durability and item meta.
	 */
	@Override
	public boolean equals(final Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type
				&& ((ItemStack) other).amount == amount;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}
}
