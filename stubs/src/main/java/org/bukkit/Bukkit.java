// Stand-in for Bukkit's static access to the running server's players.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.online;
	}

	/**
	 * Matches only whole names, ignoring case; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name) {
		for (Player player : server.online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static Collection<? extends OfflinePlayer> getOfflinePlayers() {
		return server.players.values();
	}
}
