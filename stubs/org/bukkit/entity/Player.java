// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	
	boolean isOp();
	
	String getName();
	
	PlayerInventory getInventory();
}
