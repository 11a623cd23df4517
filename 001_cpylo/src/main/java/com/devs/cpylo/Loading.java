/*
 * Copies the plugin configuration into public static fields that the command executors and the
 * webhook helper read directly. The values reflect the file only as it stood when the constructor
 * ran, and later edits are not seen until a new instance is created. Strings are stored raw, with
 * color codes and placeholders left for callers to process.
 */
package com.devs.cpylo;

import java.util.List;

import org.bukkit.plugin.Plugin;

public class Loading {
	
	private Plugin eBroadcast;
	
	//Booleans
	public static Boolean report_enabled;
	public static Boolean staffchat_enabled;
	public static Boolean discord_enabled;
	
	//Strings
	public static String broadcast_prefix;
	public static String report_message;
	public static String staffchat_message;
	public static String no_broadcast_message;
	public static String no_report_reporting_user;
	public static String report_player_doesnt_exists;
	public static String no_report_reason;
	public static String no_staffchat_message;
	public static String report_not_enabled;
	public static String staffchat_not_enabled;
	public static String discord_url;
	public static String discord_message;
	public static String discord_name;
	public static String discord_icon;
	
	/**
	 * Webhook type labels by position: Broadcast uses index 0, Report 1 and Staffchat 2, so with
	 * discord enabled the list needs at least three entries.
	 */
	public static List<String> types;
	
	/**
	 * Every executor reads these statics without checks, so this must run before any command is
	 * dispatched, as EBroadcast does in onEnable.
	 */
	public Loading(Plugin plugin) {
		
		eBroadcast = plugin;
		
		//Booleans
		report_enabled = eBroadcast.getConfig().getBoolean("report-enabled");
		staffchat_enabled = eBroadcast.getConfig().getBoolean("staffchat-enabled");
		discord_enabled = eBroadcast.getConfig().getBoolean("discord-enabled");
		
		//Strings
		broadcast_prefix = eBroadcast.getConfig().getString("broadcast-prefix");
		report_message = eBroadcast.getConfig().getString("report-message");
		staffchat_message = eBroadcast.getConfig().getString("staffchat-message");
		no_broadcast_message = eBroadcast.getConfig().getString("no-broadcast-message");
		no_report_reporting_user = eBroadcast.getConfig().getString("no-reporting-player-message");
		report_player_doesnt_exists = eBroadcast.getConfig().getString("report-player-doesnt-exists");
		no_report_reason = eBroadcast.getConfig().getString("no-reason-message");
		no_staffchat_message = eBroadcast.getConfig().getString("no-staffchat-message");
		report_not_enabled = eBroadcast.getConfig().getString("report-not-enabled");
		staffchat_not_enabled = eBroadcast.getConfig().getString("staffchat-not-enabled");
		discord_url = eBroadcast.getConfig().getString("discord-url");
		discord_message = eBroadcast.getConfig().getString("discord-message");
		discord_name = eBroadcast.getConfig().getString("discord-name");
		discord_icon = eBroadcast.getConfig().getString("discord-icon");
		types = eBroadcast.getConfig().getStringList("types");
		
	}

}
