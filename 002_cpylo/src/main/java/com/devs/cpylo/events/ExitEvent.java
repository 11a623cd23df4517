package com.devs.cpylo.events;

import com.devs.cpylo.EasyMess;
import com.devs.cpylo.utils.utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class ExitEvent implements Listener {
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (EasyMess.QuitMessEnabled) {
			String mess = EasyMess.QuitMess;

			// Add the color to the message:
			mess = utils.color(mess);

			// Add the player name to the message:
			mess = mess.replaceAll("<PLAYER>", e.getPlayer().getName());

			// Send the Message:
			e.setQuitMessage(p.hasPermission("easymess.silent.quit") ? "" : mess);
		}
		if (EasyMess.QuitCommandEnabled) {
			// Chatting a slash-prefixed line makes the player run the command as themselves.
			e.getPlayer().chat("/" + EasyMess.QuitCommand);
		}
	}
}
