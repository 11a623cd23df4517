package com.devs.cpylo.utils;

public class utils {
	/*
	 * 
	 * Main Utils Class!
	 * Method @color
	 * 
	 * Arguments needed from Plugin.
	 * 
	 * 1: String text, used to color the text
	 * 
	 * This method makes the configurated text look prettier with added colors!
	 * NOTE: When you're adding colors to your text, Whenever you want to add a color
	 * instead of using the section symbol "§", use "&" instead.
	 *
	 */
	public static String color(String text) {
		// Every ampersand becomes a section sign, so "&aHi &b" becomes "§aHi §b"; a literal
		// ampersand can't survive.
		if (text.contains("&")) {
			return text.replaceAll("&", "§");
		} else {
			return text;
		}
	}
}
