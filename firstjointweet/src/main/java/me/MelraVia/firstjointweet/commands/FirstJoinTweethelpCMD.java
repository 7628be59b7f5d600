/*
 * Sends a five-line coloured help page listing the plugin's three commands, but only when the
 * command run is firstjointweethelp and the sender holds the help permission.
 */
package me.MelraVia.firstjointweet.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FirstJoinTweethelpCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This if has no braces, so it covers only the permission check; a sender without the
		// permission falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("firstjointweethelp"))
			if(sender.hasPermission("firstjointweet.help")) {
				sender.sendMessage("§7-------§bFirstJoinTweet Help§7-------");
				sender.sendMessage("§b/firstjointweethelp §7| §aShows you the help page");
				sender.sendMessage("§b/firstjointweetreload §7| §aReload the config.yml");
				sender.sendMessage("§b/firstjointweetinfo §7| §aShows infos about the plugin");
				sender.sendMessage("§7-------§bFirstJoinTweet Help§7-------");
				return true;
			}
		
		// False only when the page was not sent, so Bukkit then shows the command's usage text.
		return false;
	}

}
