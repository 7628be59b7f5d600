/*
 * Reloads the plugin config on command: a sender holding the reload permission gets a prefixed
 * start message, the config is reloaded, then a finished message read from the new config is sent.
 */
package me.MelraVia.firstjointweet.commands;

import me.MelraVia.firstjointweet.tweet;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ConfigReloadCMD implements CommandExecutor {

	

	/**
	 * Any sender with the permission may reload, the console included.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("firstjointweetreload")) {
			
			if(sender.hasPermission("firstjointweet.reload")) {
				
				String reloadMessage = tweet.main.getConfig().getString("Config.reload");
				
				sender.sendMessage(tweet.pr + ChatColor.translateAlternateColorCodes('&', reloadMessage));
				
				// The finished message is read after this call, so an edited finished message
				// shows on this same reload.
				tweet.main.reloadConfig();
				
				String reloadFinishedMessage = tweet.main.getConfig().getString("Config.reloadfinished");
				
				sender.sendMessage(tweet.pr + ChatColor.translateAlternateColorCodes('&', reloadFinishedMessage));
				
				return true;
				
			}
			
			
		}
		
		
		
		
		
		// A wrong command name or missing permission lands here; false makes Bukkit send the
		// command's usage text.
		return false;
	}
	
}
