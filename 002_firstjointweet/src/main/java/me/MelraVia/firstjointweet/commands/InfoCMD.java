package me.MelraVia.firstjointweet.commands;

import me.MelraVia.firstjointweet.tweet;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		// The sender is cast to Player with no check, so console use fails here.
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("firstjointweetinfo")) {
		
			
			p.sendMessage(tweet.pr + " §7Plugin by SampleAuthor");
			p.sendMessage(tweet.pr + " §7Version: §a1.0");
			
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);
			
			return true;
			
		}
		
		
		return false;
	}
	
}
