/*
 * Shared helpers: turning & color codes into section signs and posting a message through the
 * configured Discord webhook.
 */
package com.devs.cpylo.utils;

import com.devs.cpylo.Loading;
import com.mrpowergamerbr.temmiewebhook.DiscordMessage;
import com.mrpowergamerbr.temmiewebhook.TemmieWebhook;

public class Utils {
	
	//Color the text.
	public static String color(String text) {
		
		if(text.contains("&")) {
			
			// Every & is replaced, including ones not followed by a color code.
			text = text.replaceAll("&", "§");
			
		}
		
		return text;
	}
	
	
	//Webhook
	public static void sendWebhook(String message) {
		
		TemmieWebhook webhook = new TemmieWebhook(Loading.discord_url);
		
		
		DiscordMessage discordMessage = new DiscordMessage(Loading.discord_name, message, Loading.discord_icon);
		
		webhook.sendMessage(discordMessage);	
	}
}
