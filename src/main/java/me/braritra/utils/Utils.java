package me.braritra.utils;

public class Utils {

	//Here you can edit the prefix
	public static String prefix = "§8[§4XRay-Alerts§8]§f";
	
	/**
	 * Prints to standard output.
	 */
	public static void log (final String message) {
		System.out.println(message);
	}
}
