// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	
	/**
	 * Looks the name up as given, unlike Bukkit, which lowercases it and returns null for another
	 * plug-in's command.
	 */
	public PluginCommand getCommand(final String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
