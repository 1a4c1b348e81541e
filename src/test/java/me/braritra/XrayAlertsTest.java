/*
 * Drives the XrayAlerts plug-in through StandInServer.main with scripted console lines and checks
 * the printed text, where player messages appear as "[name] text". XrayAlerts keeps its toggle and
 * violation level in static fields that outlive a run, so each test resets them, and one test
 * chains two runs on that shared state.
 */
package me.braritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.braritra.utils.Utils;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Runs the stand-in server's main on console lines and reads what it prints.
 */
public class XrayAlertsTest {
	
	private static final String ON = "join alice\nop alice\nalice /xrayalerts on\njoin bob\n";
	
	@BeforeEach
	public void reset() {
		XrayAlerts.xrayAlerts = false;
		XrayAlerts.violationLevel = 0;
	}
	
	/**
	 * Main returns at a stop line or at the end of input, and the finally restores both streams
	 * even if it throws.
	 */
	private static String run(final String lines) throws Exception {
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			StandInServer.main(new String[0]);
		}finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
	
	@Test
	public void enablesAndDisables() throws Exception {
		assertEquals("Xray-Alerts: Enabled Xray-Alerts.\nXray-Alerts: Adding commands\n"
				+ "Xray-Alerts: Adding EventHandlers\nXray-Alerts: Done.\nXray-Alerts: Disabled Xray-Alerts.\n",
				run("stop\n"));
	}
	
	@Test
	public void commandTurnsAlertsOnAndOffForOpsOnly() throws Exception {
		// The bare command gives usage, non-op bob is refused, and the line with no player name
		// goes to the console, which prints it with no name tag.
		final String out = run("join alice\nop alice\njoin bob\nalice /xrayalerts\nbob /xrayalerts on\n"
				+ "xrayalerts on\nalice /xrayalerts on\n");
		assertTrue(out.contains("[alice] " + Utils.prefix + "§4/xrayalerts <on/off>\n"));
		assertTrue(out.contains("[bob] " + Utils.prefix + "§4You don't have enough permissions to do this.\n"));
		assertTrue(out.contains("\n" + Utils.prefix + "Sorry but you have to be a entity of Player\n"));
		assertTrue(out.contains("[alice] " + Utils.prefix + "§2turned on xrayalerts\n"));
		assertTrue(XrayAlerts.xrayAlerts);
		
		// The toggle is still on from the first run here.
		assertTrue(run("join alice\nop alice\nalice /xrayalerts off\n").contains("§2turned off xrayalerts\n"));
		assertFalse(XrayAlerts.xrayAlerts);
	}
	
	@Test
	public void oreAlertsReachEveryOpWhileOn() throws Exception {
		// The DIAMOND_ORE break before the toggle gives nothing, and STONE never alerts.
		final String out = run("join alice\nop alice\njoin carol\nop carol\njoin bob\nbreak bob DIAMOND_ORE\n"
				+ "alice /xrayalerts on\nbreak bob STONE\nbreak bob DIAMOND_ORE\nbreak bob EMERALD_ORE\n");
		final String diamond = Utils.prefix + "bob mined DIAMOND_ORE, vl:0, (VL=XRAY_POSSIBLE)\n";
		// Ops get alerts in join order, and each tagged line is followed by the same text without
		// a name tag.
		assertTrue(out.contains("on xrayalerts\n[alice] " + diamond + diamond + "[carol] " + diamond + diamond
				+ "[alice] "));
		assertTrue(out.contains("bob mined EMERALD_ORE, vl:2,"));
		// DIAMOND_ORE showed vl:0 and EMERALD_ORE vl:2, so with two ops the level ends at 4.
		assertEquals(4, XrayAlerts.violationLevel);
		assertFalse(out.contains("mined STONE"));
		assertFalse(out.contains("[bob]"));
	}
	
	@Test
	public void stackAlertsNeedExactAmounts() throws Exception {
		// Only the STONE break triggers the inventory check, and with one op vl goes from 0 to 1.
		final String out = run(ON + "give bob GOLD_ORE 10\ngive bob IRON_ORE 30\nbreak bob STONE\n");
		assertTrue(out.contains("[alice] " + Utils.prefix + "bob has 10 GOLD_ORE, vl:0, chance=20%, (type=TYPE_A)\n"));
		assertTrue(out.contains("[alice] " + Utils.prefix + "bob has 30 IRON_ORE, vl:1, chance=80%, (type=TYPE_C)\n"));
		assertFalse(out.contains("TYPE_B"));
		
		// Inventory matching needs equal type and amount, and 15 EMERALD raises no stack alert.
		assertFalse(run(ON + "give bob EMERALD 15\nbreak bob STONE\n").contains(" has "));
	}
}
