/*
 * Toggles and reports possible x-ray mining: an operator's xrayalerts command sets the shared
 * static flag, and the block-break listener registered in onEnable checks that flag before
 * building any message. Messages go through alert, which sends each one to every online operator,
 * prints it to standard output and raises the shared static counter.
 */
package me.braritra;

import me.braritra.events.PlayerBreakBlockEvent;
import me.braritra.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class XrayAlerts extends JavaPlugin implements CommandExecutor{
	
	/**
	 * Starts false when the class loads, and nothing here stores it, so alerts stay off until an
	 * operator turns them on.
	 */
	public static boolean xrayAlerts = false;
	public static int violationLevel = 0;
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("xrayalerts")) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(Utils.prefix + "Sorry but you have to be a entity of Player");
				return true;
			}
			
			final Player p = (Player) sender;
			
			if (p.isOp()) {
				if (args.length == 0) {
					p.sendMessage(Utils.prefix + "§4/xrayalerts <on/off>");
					return true;
				}
				
				if (args[0].equalsIgnoreCase("on")) {
					p.sendMessage(Utils.prefix + "§2turned on xrayalerts");
					xrayAlerts = true;
					return true;
				}
				
				if (args[0].equalsIgnoreCase("off")) {
					p.sendMessage(Utils.prefix + "§2turned off xrayalerts");
					xrayAlerts = false;
					return true;
				}
			}else {
				p.sendMessage(Utils.prefix + "§4You don't have enough permissions to do this.");
			}
		}
		
		// A non-op sender or an argument other than on or off also ends here, and returning true
		// keeps Bukkit from printing the command's usage text.
		return true;
	}
	
	public static void alert (final String message) {
		for (final Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.isOp()) {
				// The counter rises once per operator messaged, not once per call, so one alert
				// with three operators online adds 3.
				violationLevel = violationLevel + 1;
				p.sendMessage(Utils.prefix + message);
				Utils.log(Utils.prefix + message);
			}
		}
	}
	
	@Override
	public void onEnable() {
		final PluginManager pm = Bukkit.getServer().getPluginManager();
		
		Utils.log("Xray-Alerts: Enabled Xray-Alerts.");
		Utils.log("Xray-Alerts: Adding commands");
		getCommand("xrayalerts").setExecutor(this);
		
		Utils.log("Xray-Alerts: Adding EventHandlers");
		pm.registerEvents(new PlayerBreakBlockEvent(this), this);
		Utils.log("Xray-Alerts: Done.");
	}
	
	@Override
	public void onDisable() {
		Utils.log("Xray-Alerts: Disabled Xray-Alerts.");
	}
}
