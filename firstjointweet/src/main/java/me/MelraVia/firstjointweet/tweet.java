/*
 * Plugin entry class. onEnable stores the instance in the static main field, writes the config and
 * announces itself on the console. If TwitterAPI is not installed, it then disables the plugin;
 * otherwise it registers the join listener and the three command executors. The listener and
 * commands read the static main and pr fields, so main is null until onEnable runs.
 */
package me.MelraVia.firstjointweet;

import me.MelraVia.firstjointweet.commands.ConfigReloadCMD;
import me.MelraVia.firstjointweet.commands.FirstJoinTweethelpCMD;
import me.MelraVia.firstjointweet.commands.InfoCMD;
import me.MelraVia.firstjointweet.listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class tweet extends JavaPlugin {
	/**
	 * Set first in onEnable; the join listener reads the config through it.
	 */
	public static tweet main;
	public static String pr = "§7[§bTweet§7]";
	
	@Override
	public void onEnable() {
		main = this;
		
		loadConfig();
		
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§aFirstJoinTweet 1.2 by");
		Bukkit.getConsoleSender().sendMessage("§aExampleDev was activated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		if(Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") != null) {
			Bukkit.getConsoleSender().sendMessage("§aTwitterAPI found");
		}
		// Disabling and returning here means the listener and commands are never registered when
		// TwitterAPI is absent.
		if(Bukkit.getServer().getPluginManager().getPlugin("TwitterAPI") == null) {
			Bukkit.getConsoleSender().sendMessage("FirstJoinTweet cannot be activated because dont founded TwitterAPI");
			Bukkit.getConsoleSender().sendMessage("Download the §bAPI §0here: §ehttps://www.spigotmc.org/resources/twitterapi.38453/");
			Bukkit.getConsoleSender().sendMessage("§cDeactivate Plugin...");
			Bukkit.getServer().getPluginManager().disablePlugin(this);
			return;
		}
		
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		
		this.getCommand("firstjointweetinfo").setExecutor(new InfoCMD());
		this.getCommand("firstjointweetreload").setExecutor(new ConfigReloadCMD());
		this.getCommand("firstjointweethelp").setExecutor(new FirstJoinTweethelpCMD());
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§cFirstJoinTweet 1.2 by");
		Bukkit.getConsoleSender().sendMessage("§cExampleDev was deactivated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");

	}
	
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Plugin by ExampleDev  Plugin: FirstJoinTweet   Version 1.0");
		// This second header call replaces the text set by the first, so only this line is written
		// as the header.
		getConfig().options().header("PLEASE USE THIS API: https://www.spigotmc.org/resources/twitterapi.38453/");
		saveConfig();
	}

}
