// Stand-in for the Bukkit API.
package org.bukkit;

public final class Bukkit {
	
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	public static void setServer(final Server server) {
		Bukkit.server = server;
	}
}
