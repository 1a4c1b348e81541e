// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	IRON_ORE, GOLD_ORE, DIAMOND_ORE, EMERALD_ORE, EMERALD, DIAMOND, STONE;
}
