// A plain stand-in for the TwitterAPI plug-in: no tweet can be posted from here, so a tweet is printed on the console.
package me.faiden.twitter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class TwitterAPI extends JavaPlugin {
	public void sendTweet(String text) {
		Bukkit.getConsoleSender().sendMessage("[TwitterAPI] tweet: " + text);
	}
}
