/*
 * Sends the prefixed, color-coded arguments to every online player and, when enabled, forwards the
 * result to the Discord webhook.
 */
package com.devs.cpylo.commands;

import com.devs.cpylo.Loading;
import com.devs.cpylo.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{
	String mess;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
		//Set prefix
		mess = Loading.broadcast_prefix;
		
		//Check args lenght
		//0 = error
		if(args.length == 0) {
			//Error
			sender.sendMessage(Utils.color(Loading.no_broadcast_message));
			return true;
			
		}
		
		//Create message
		for(int i = 0; i < args.length; i++) {
			// Each word is appended after a space, so prefix "&6[B]" with args hi, all gives
			// "&6[B] hi all", which is colored to "§6[B] hi all".
			mess = mess + " " + args[i];
		}
		mess = Utils.color(mess);
		
		//Send
		for(Player x: Bukkit.getOnlinePlayers()) {
			
			x.sendMessage(mess);
			
		}
		
		if(Loading.discord_enabled) {
			// The webhook text gets the colored message, section signs included.
			Utils.sendWebhook(Loading.discord_message.replace("<TYPE>", Loading.types.get(0)).replace("<MESS>", mess));
		}
		
		return true;
	}

}
