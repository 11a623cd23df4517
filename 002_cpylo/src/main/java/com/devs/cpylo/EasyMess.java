/*
 * Loads join and quit message and command settings from the plugin config into public static
 * fields, then registers the join and quit listeners that read those fields on each event. A text
 * field is filled only when its flag is true, so a reader must check the flag first.
 */
package com.devs.cpylo;

import com.devs.cpylo.events.ExitEvent;
import com.devs.cpylo.events.JoinEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class EasyMess extends JavaPlugin{
	public static String JoinMess;
	public static String QuitMess;
	public static String JoinCommand;
	public static String QuitCommand;
	public static Boolean JoinMessEnabled;
	public static Boolean QuitMessEnabled;
	public static Boolean JoinCommandEnabled;
	public static Boolean QuitCommandEnabled;
	@Override
	public void onEnable() {
		getLogger().info("Woken up and ready to go!");
		// Writes the bundled default config only when no file exists yet, so the reads below find
		// keys on first run.
		saveDefaultConfig();
		JoinMessEnabled = getConfig().getBoolean("Join-Enabled");
		if (JoinMessEnabled) {JoinMess = getConfig().getString("Join-Message");}
		QuitMessEnabled = getConfig().getBoolean("Quit-Enabled");
		if (QuitMessEnabled) {QuitMess = getConfig().getString("Quit-Message");}
		JoinCommandEnabled = getConfig().getBoolean("Join-Command-Enabled");
		if (JoinCommandEnabled) {JoinCommand = getConfig().getString("Join-Command");}
		QuitCommandEnabled = getConfig().getBoolean("Quit-Command-Enabled");
		if (QuitCommandEnabled) {QuitCommand = getConfig().getString("Quit-Command");}

		// Event Registration
		getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		// Registration comes after loading, so handlers never unbox a still-null flag.
		getServer().getPluginManager().registerEvents(new ExitEvent(), this);
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Turning off, EasyMess!");
	}
}
