// Stand-in for the Bukkit API: only what the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	
	public PluginCommand getCommand(final String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
