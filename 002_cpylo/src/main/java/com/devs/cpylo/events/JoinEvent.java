package com.devs.cpylo.events;

import com.devs.cpylo.EasyMess;
import com.devs.cpylo.utils.utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (EasyMess.JoinMessEnabled) {
			String mess = EasyMess.JoinMess;

			// Add the color to the message:
			mess = utils.color(mess);

			// Add player name into the message:
			mess = mess.replaceAll("<PLAYER>", e.getPlayer().getName());

			// Send the message:
			e.setJoinMessage(p.hasPermission("easymess.silent.join") ? "" : mess);
		}
		if (EasyMess.JoinCommandEnabled) {
			// Runs as the joining player, with that player's permissions.
			e.getPlayer().chat("/" + EasyMess.JoinCommand);
		}
	}
}
