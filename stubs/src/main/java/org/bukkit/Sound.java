// A plain stand-in for Bukkit's sounds: only those that the plug-in plays.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_DEATH, WITHER_DEATH
}
