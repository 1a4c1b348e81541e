// Stand-in for a Minecraft server, not one: loads the plug-in from plugin.yml and runs it from console lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	
	private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	
	public static void main(final String[] args) throws Exception {
		final StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		final Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		final Plugin plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (final Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
		
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		final CommandSender console = System.out::println;
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			final String[] w = line.split(" ");
			if (w[0].equals("join")) {
				server.players.put(w[1], new OnlinePlayer(w[1]));
			}else if (w[0].equals("op")) {
				server.players.get(w[1]).op = true;
			}else if (w[0].equals("give")) {
				server.players.get(w[1]).items.add(new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
			}else if (w[0].equals("break")) {
				final Material type = Material.valueOf(w[2]);
				server.callEvent(new BlockBreakEvent(() -> type, server.players.get(w[1])));
			}else if (w.length > 1 && w[1].startsWith("/")) {
				server.dispatch(server.players.get(w[0]), line.substring(line.indexOf('/') + 1));
			}else {
				server.dispatch(console, line);
			}
		}
		plugin.onDisable();
	}
	
	private void dispatch(final CommandSender sender, final String text) {
		final String[] w = text.split(" ");
		final PluginCommand command = commands.get(w[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + w[0]);
		}else {
			command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}
	
	private void callEvent(final Object event) throws ReflectiveOperationException {
		for (final Listener listener : listeners) {
			// Finds only public handler methods, through getMethods; Bukkit also registers
			// non-public ones declared in the listener class.
			for (final Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	
	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}
	
	@Override
	public PluginManager getPluginManager() {
		return this;
	}
	
	@Override
	public PluginCommand getPluginCommand(final String name) {
		return commands.get(name);
	}
	
	/**
	 * Ignores the plugin argument, unlike Bukkit, which refuses a plug-in that is not enabled.
	 */
	@Override
	public void registerEvents(final Listener listener, final Plugin plugin) {
		listeners.add(listener);
	}
	
	private static final class OnlinePlayer implements Player {
		
		private final String name;
		private final List<ItemStack> items = new ArrayList<>();
		private boolean op;
		
		private OnlinePlayer(final String name) {
			this.name = name;
		}
		
		@Override
		public boolean isOp() {
			return op;
		}
		
		@Override
		public String getName() {
			return name;
		}
		
		@Override
		public PlayerInventory getInventory() {
			return items::contains;
		}
		
		@Override
		public void sendMessage(final String message) {
			System.out.println("[" + name + "] " + message);
		}
	}
}
