// Stand-in for Bukkit's OfflinePlayer: a player who has joined, online or not.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
