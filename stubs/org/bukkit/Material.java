// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit;

public enum Material {
	IRON_ORE, GOLD_ORE, DIAMOND_ORE, EMERALD_ORE, EMERALD, DIAMOND, STONE;
}
