package me.MelraVia.firstjointweet.listeners;

import me.MelraVia.firstjointweet.tweet;
import me.faiden.twitter.TwitterAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		
		
		// Checked again on every join because TwitterAPI can be unloaded after this plugin
		// enabled.
		if(Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") != null) {
			if (!p.hasPlayedBefore()) {
				TwitterAPI api = new TwitterAPI();
				String joinMessage = tweet.main.getConfig().getString("Config.joinmessage");
				// '&' codes are turned into colour codes, as for the tweet.
				p.sendMessage(tweet.pr + ChatColor.translateAlternateColorCodes('&', joinMessage));
				
				String tweetMessage = tweet.main.getConfig().getString("Config.tweet");
				// The tweet is the player name directly followed by the configured text, with '&'
				// codes turned into colour codes.
				// Only an enabled TwitterAPI gets the tweet; a present but disabled one gives the warning below.
				if(Bukkit.getPluginManager().getPlugin("TwitterAPI").isEnabled()) {
					api.sendTweet(p.getName() + ChatColor.translateAlternateColorCodes('&', tweetMessage));
				}
			    
				if(!Bukkit.getPluginManager().getPlugin("TwitterAPI").isEnabled()) {
					
					if(p.hasPermission("firstjointweet.warning")) {
						
						p.sendMessage(tweet.pr + " §4TwitterAPI dont found.");
						
					}
					
				}
			}
		}
		
		
		
		
		
		
		if(p.getName().equals("ExampleDev")) {
			p.sendMessage("");
			p.sendMessage(tweet.pr + " §eDein Plugin §bFirstJoinTweet §ewird hier verwendet :D");
			p.sendMessage("");
			p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
			
			
		}
	}

}
