// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	
	boolean isOp();
	
	String getName();
	
	PlayerInventory getInventory();
}
