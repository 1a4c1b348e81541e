// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	
	void registerEvents(Listener listener, Plugin plugin);
}
