package me.MelraVia.firstjointweet.commands;

import me.MelraVia.firstjointweet.tweet;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("firstjointweetinfo")) {
			sender.sendMessage(tweet.pr + " §7Plugin by ExampleDev");
			sender.sendMessage(tweet.pr + " §7Version: §a1.2");
			// Sound.ENDERDRAGON_DEATH exists only in older Bukkit APIs; newer ones renamed the
			// constant.
			// Only a player hears the sound; the console gets the two lines alone.
			if (sender instanceof Player p) {
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1 , 1);
			}
			return true;
		}
		return false;
	}

}
