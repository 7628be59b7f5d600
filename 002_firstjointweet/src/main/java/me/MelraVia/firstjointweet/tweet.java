package me.MelraVia.firstjointweet;

import me.MelraVia.firstjointweet.commands.ConfigReloadCMD;
import me.MelraVia.firstjointweet.commands.InfoCMD;
import me.MelraVia.firstjointweet.listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The static main field holds the enabled instance so the command and listener
 * classes can reach its config.
 */
public class tweet extends JavaPlugin {

	public static String pr = "§7[§bTweet§7]";
	public static tweet main;
	public void onEnable() {

		// Set before anything else so code reached later in enabling can use main.
		main = this;
		// The config defaults are written before the dependency check, so the file exists even
		// when the plugin then disables itself.
		this.loadConfig();
		
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§aFirstJoinTweet 1.0 by");
		Bukkit.getConsoleSender().sendMessage("§aSampleAuthor was activated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		
		if(Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") != null) {
			
			Bukkit.getConsoleSender().sendMessage("§aTwitterAPI found");
		}
		// TwitterAPI is looked up by plugin name, and the name has to match that plugin's
		// registered name exactly.
		if (Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") == null) {
		
			Bukkit.getConsoleSender().sendMessage("FirstJoinTweet cannot be activated because dont founded TwitterAPI");
				Bukkit.getConsoleSender().sendMessage("Download the §bAPI §0here: §ehttps://www.spigotmc.org/resources/twitterapi.38453/");
				Bukkit.getConsoleSender().sendMessage("§cDeactivate Plugin...");
				Bukkit.getServer().getPluginManager().disablePlugin(this);
				// a disabled plugin cannot register listeners or commands
				return;

				
				
			}
			
			
		// Reached only when TwitterAPI is present, so the listener and commands are never
		// registered without it.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		
		
		// getCommand returns null for commands not declared in the plugin descriptor, so both
		// names must be declared there.
		getCommand("firstjointweetinfo").setExecutor(new InfoCMD());
		getCommand("firstjointweetreload").setExecutor(new ConfigReloadCMD());
		
		

		
		
		
		
	}
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§cFirstJoinTweet by");
		Bukkit.getConsoleSender().sendMessage("§cSampleAuthor was deactivated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		
		
	}
	
	public void loadConfig() {
		
		this.getConfig().options().copyDefaults(true);
		this.getConfig().options().header("Plugin by SampleAuthor "
				+ " Plugin: FirstJoinTweet "
				+ "  Version 1.0");
		// The second header call replaces the first, so only this text is used as the header.
		this.getConfig().options().header("PLEASE USE THIS API: https://www.spigotmc.org/resources/twitterapi.38453/");
		this.saveConfig();
	}
	
	
	
	
	
}
