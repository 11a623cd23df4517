// Stand-in for Bukkit's item types: a few ordinary ones.
package org.bukkit;

public enum Material {
	AIR, PAPER, STONE, STICK, DIAMOND_SWORD
}
