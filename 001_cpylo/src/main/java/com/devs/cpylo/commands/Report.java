/*
 * Handles a player report: it checks that reporting is enabled, that a target and reason were
 * given and that the target has played here. It then fills the report template, shows it to
 * holders of the see permission and optionally mirrors it to Discord. Instance fields hold
 * per-call state and are overwritten on each call.
 */
package com.devs.cpylo.commands;

import com.devs.cpylo.Loading;
import com.devs.cpylo.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor{
	
	String mess;
	
	String reason;
	Player about;
	String not_enabled;
	String no_reporting_user;
	String player_doesnt_exist;
	String no_reason;
	
	
	
	Boolean exists;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		not_enabled = Utils.color(Loading.report_not_enabled);
		no_reporting_user = Utils.color(Loading.no_report_reporting_user);
		player_doesnt_exist = Utils.color(Loading.report_player_doesnt_exists);
		no_reason = Utils.color(Loading.no_report_reason);
		
		if(!Loading.report_enabled) {
			sender.sendMessage(not_enabled);
			return true;
		}
		
		mess = Loading.report_message;
		reason = "";
		
		if(args.length == 0) {
			sender.sendMessage(no_reporting_user);
			return true;
		}
		
		exists = false;
		// Bukkit.getPlayer matches online names by prefix, ignoring case, so "ste" may resolve to
		// "Steve"; the resolved full name is used afterwards.
		about = Bukkit.getPlayer(args[0]);
		// Offline players have no Player object, so fall back to the typed name
		String aboutName = about != null ? about.getName() : args[0];

		for(Player x: Bukkit.getOnlinePlayers()) {
			if(aboutName.equals(x.getName())) {
				exists = true;
				break;
			}
		}
		
		if(!exists) {
			// The typed name must match a known player name exactly, case included, since equals
			// is case-sensitive.
			for(OfflinePlayer x: Bukkit.getOfflinePlayers()) {
				if(aboutName.equals(x.getName())) {
					exists = true;
					break;
				}
			}
		}
		
		if(!exists) {
			sender.sendMessage(player_doesnt_exist);
			return true;
		}
		
		if(args.length == 1) {
			sender.sendMessage(no_reason);
			return true;
		}
		
		// Index 0 is the target, so reason starts with a space: args Steve, spam, chat give " spam
		// chat".
		for(int i = 0; i < args.length; i++) {
			if(i != 0) {
				reason = reason + " " + args[i];
			}
		}
		
		
		//Message
		mess = Utils.color(mess);
		
		// Coloring happens before substitution, so an & in the sender name or reason stays
		// literal.
		if(mess.contains("<SENDER>"))
			mess = mess.replace("<SENDER>", sender.getName());
		
		if(mess.contains("<ABOUT>"))
			mess = mess.replace("<ABOUT>", aboutName);
		
		if(mess.contains("<REASON>"))
			mess = mess.replace("<REASON>", reason);
		
			for(Player x: Bukkit.getOnlinePlayers()) {
				if(x.hasPermission("ebroadcast.report.see")) {
					x.sendMessage(mess);
				}
			}
		if(Loading.discord_enabled) {
			Utils.sendWebhook(Loading.discord_message.replace("<TYPE>", Loading.types.get(1)).replace("<MESS>", mess));
		}
		return true;
	}


}
