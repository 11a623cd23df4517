/*
 * Relays a staff chat message: it checks the feature flag and argument count, fills the template,
 * shows it only to players with the see permission and optionally mirrors it to Discord.
 */
package com.devs.cpylo.commands;

import com.devs.cpylo.Loading;
import com.devs.cpylo.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Staffchat implements CommandExecutor{

	String mess;
	String what;
	String not_enabled;
	String no_message;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		not_enabled = Utils.color(Loading.staffchat_not_enabled);
		no_message = Utils.color(Loading.no_staffchat_message);
		
		if(!Loading.staffchat_enabled) {
			sender.sendMessage(not_enabled);
			return true;
		}
		
		if(args.length == 0) {
			sender.sendMessage(no_message);
			return true;
		}
		
		mess = Loading.staffchat_message;
		what = "";
	
			
		// Each argument is prefixed with a space, so args hi, team give " hi team".
		for(String arg: args) {
			what = what + " " + arg;
		}
		
		// Substitution follows coloring, so an & typed by the sender is not turned into a color
		// code.
		mess = Utils.color(mess);

		if(mess.contains("<SENDER>"))
			mess = mess.replace("<SENDER>", sender.getName());

		if(mess.contains("<MESS>"))
			mess = mess.replace("<MESS>", what);
		
		
		
		for(Player x: Bukkit.getOnlinePlayers()) {
			if(x.hasPermission("ebroadcast.staffchat.see")) {
				x.sendMessage(mess);
			}
		}
		if(Loading.discord_enabled) {
			// Uses the third type label.
			Utils.sendWebhook(Loading.discord_message.replace("<TYPE>", Loading.types.get(2)).replace("<MESS>", mess));
		}
		return true;
	}


}
