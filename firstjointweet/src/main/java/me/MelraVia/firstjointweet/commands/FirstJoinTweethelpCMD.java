package me.MelraVia.firstjointweet.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FirstJoinTweethelpCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		// No braces: the permission check is the only statement governed by this if.
		if(cmd.getName().equalsIgnoreCase("firstjointweethelp"))
			if(p.hasPermission("firstjointweet.help")) {
				p.sendMessage("§7-------§bFirstJoinTweet Help§7-------");
				p.sendMessage("§b/firstjointweethelp §7| §aShows you the help page");
				p.sendMessage("§b/firstjointweetreload §7| §aReload the config.yml");
				p.sendMessage("§b/firstjointweetinfo §7| §aShows infos about the plugin");
				p.sendMessage("§7-------§bFirstJoinTweet Help§7-------");
				return true;
			}
		
		// False only when the page was not sent, so Bukkit then shows the command's usage text.
		return false;
	}

}
