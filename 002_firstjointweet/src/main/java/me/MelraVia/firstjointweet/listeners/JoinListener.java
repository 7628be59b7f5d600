package me.MelraVia.firstjointweet.listeners;

import me.MelraVia.firstjointweet.tweet;
import me.faiden.twitter.TwitterAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		
		Player p = e.getPlayer();
		
		// Repeats the lookup at join time. A present but disabled TwitterAPI still gets a tweet
		// attempt before the warning below.
		if(Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") != null) {
		
			if (!p.hasPlayedBefore()) {
			
			
			
				TwitterAPI api = new TwitterAPI();
				
				String msg = tweet.main.getConfig().getString("Config.tweet");
				
				// The player's name comes first and the configured text is appended directly, with
				// no separator added.
				api.sendTweet(p.getName() + ChatColor.translateAlternateColorCodes('&', msg));
				
				if(!Bukkit.getPluginManager().getPlugin("TwitterAPI").isEnabled()) {
					
					if(p.hasPermission("firstjointweet.warning")) {
						
						p.sendMessage(tweet.pr + " &4TwitterAPI dont found.");
						
						
						
					}
					
					
				}
			
			
		}
		
		
		}
		
		
		
		
	}
	
}
