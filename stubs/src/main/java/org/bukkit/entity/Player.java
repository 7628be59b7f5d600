// A plain stand-in for Bukkit's Player: what the player is sent or hears is printed on the console as "[NAME] ...".
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final boolean playedBefore;

	public Player(String name, List<String> permissions, boolean playedBefore) {
		this.name = name;
		this.permissions = permissions;
		this.playedBefore = playedBefore;
	}

	public String getName() {
		return name;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Location getLocation() {
		return new Location();
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only permissions listed at join count; Bukkit also grants them through op status and
		// plugin.yml permission defaults.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] sound " + sound);
	}
}
