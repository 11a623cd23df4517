/*
 * Plugin entry point: on enable it writes the default config if absent, then loads it into Loading
 * before registering the three command executors.
 */
package com.devs.cpylo;

import com.devs.cpylo.commands.Broadcast;
import com.devs.cpylo.commands.Report;
import com.devs.cpylo.commands.Staffchat;

import org.bukkit.plugin.java.JavaPlugin;

public class EBroadcast extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		
		saveDefaultConfig();
		
		new Loading(this);
		
		getCommand("ebroadcast").setExecutor(new Broadcast());
		getCommand("report").setExecutor(new Report());
		getCommand("staffchat").setExecutor(new Staffchat());
		
	}
	
	

}
