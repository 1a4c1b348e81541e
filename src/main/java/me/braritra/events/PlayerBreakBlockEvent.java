/*
 * Watches block breaks and, while the toggle is on, sends up to four alerts per break through the
 * static alert method: one if the broken block is iron, gold, diamond or emerald ore, and one for
 * each of three inventory tiers. Each message embeds the counter as read before that alert's own
 * increment, so later alerts in the same event show a higher count. The event is only observed and
 * never cancelled.
 */
package me.braritra.events;

import me.braritra.XrayAlerts;
import me.braritra.utils.Violation;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerBreakBlockEvent implements Listener{
	
	public XrayAlerts plugin;
	
	public PlayerBreakBlockEvent(final XrayAlerts plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onAlert (final BlockBreakEvent e) {
		// When the toggle is off, no stacks are built and no alert is sent.
		if (XrayAlerts.xrayAlerts) {
			final Block block = e.getBlock();
			
			// Bukkit's contains(ItemStack) matches only a stack with both this type and this
			// amount, so one slot of 10 iron ore meets the first tier while a slot of 11 meets
			// none of the tiers.
			final ItemStack iron = new ItemStack(Material.IRON_ORE, 10);
			final ItemStack gold = new ItemStack(Material.GOLD_ORE, 10);
			// The emerald and diamond checks look for the gem items, while the block checks below
			// test the ore blocks.
			final ItemStack emerald = new ItemStack(Material.EMERALD, 10);
			final ItemStack diamond = new ItemStack(Material.DIAMOND, 10);
			
			final ItemStack iron2 = new ItemStack(Material.IRON_ORE, 20);
			final ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 20);
			final ItemStack emerald2 = new ItemStack(Material.EMERALD, 20);
			final ItemStack diamond2 = new ItemStack(Material.DIAMOND, 20);
			
			final ItemStack iron3 = new ItemStack(Material.IRON_ORE, 30);
			final ItemStack gold3 = new ItemStack(Material.GOLD_ORE, 30);
			final ItemStack emerald3 = new ItemStack(Material.EMERALD, 30);
			final ItemStack diamond3 = new ItemStack(Material.DIAMOND, 30);
			
			
			// At most one of these four branches runs, and any other block gives no mining alert,
			// but the inventory checks below run either way.
			if (block.getType().equals(Material.IRON_ORE)) {
				// For example, with the counter at 4 and two operators online, the message shows
				// vl:4 and the counter ends at 6.
				XrayAlerts.alert(e.getPlayer().getName() + " mined " + block.getType() + 
						", vl:" + XrayAlerts.violationLevel + ", (VL=" + Violation.XRAY_POSSIBLE.toString() + ")");
			}else if (block.getType().equals(Material.GOLD_ORE)) {
				XrayAlerts.alert(e.getPlayer().getName() + " mined " + block.getType() +
						", vl:" + XrayAlerts.violationLevel + ", (VL=" + Violation.XRAY_POSSIBLE.toString() + ")");
			}else if (block.getType().equals(Material.DIAMOND_ORE)) {
				XrayAlerts.alert(e.getPlayer().getName() + " mined " + block.getType() +
						", vl:" + XrayAlerts.violationLevel + ", (VL=" + Violation.XRAY_POSSIBLE.toString() + ")");
			}else if (block.getType().equals(Material.EMERALD_ORE)) {
				XrayAlerts.alert(e.getPlayer().getName() + " mined " + block.getType() +
						", vl:" + XrayAlerts.violationLevel + ", (VL=" + Violation.XRAY_POSSIBLE.toString() + ")");
			}
			
			// Within a tier, the first match wins in the order iron, gold, emerald, diamond, so a
			// player holding 10 iron ore and 10 diamonds gets one tier-one alert, and it names
			// iron ore.
			if (e.getPlayer().getInventory().contains(iron)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 10 " + iron.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=20%, (type=" + Violation.TYPE_A.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(gold)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 10 " + gold.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=20%, (type=" + Violation.TYPE_A.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(emerald)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 10 " + emerald.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=20%, (type=" + Violation.TYPE_A.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(diamond)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 10 " + diamond.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=20%, (type=" + Violation.TYPE_A.toString() + ")");
			}
			
			// The tiers are separate if-chains, so a player holding a 20 stack and a 30 stack of
			// different materials gets both alerts from one break.
			if (e.getPlayer().getInventory().contains(iron2)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 20 " + iron2.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=50%, (type=" + Violation.TYPE_B.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(gold2)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 20 " + gold2.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=50%, (type=" + Violation.TYPE_B.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(emerald2)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 20 " + emerald2.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=50%, (type=" + Violation.TYPE_B.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(diamond2)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 20 " + diamond2.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=50%, (type=" + Violation.TYPE_B.toString() + ")");
			}
			
			// The chance percentages are fixed text in the messages, and nothing computes them.
			if (e.getPlayer().getInventory().contains(iron3)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 30 " + iron3.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=80%, (type=" + Violation.TYPE_C.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(gold3)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 30 " + gold3.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=80%, (type=" + Violation.TYPE_C.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(emerald3)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 30 " + emerald3.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=80%, (type=" + Violation.TYPE_C.toString() + ")");
			}else if (e.getPlayer().getInventory().contains(diamond3)) {
				XrayAlerts.alert(e.getPlayer().getName() + " has 30 " + diamond3.getType() +
						", vl:" + XrayAlerts.violationLevel + ", chance=80%, (type=" + Violation.TYPE_C.toString() + ")");
			}
			
			
		}
	}
}
