package me.MelraVia.firstjointweet.commands;

import me.MelraVia.firstjointweet.tweet;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLael, String[] args) {
		// Console senders fail this cast before the name check.
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("firstjointweetinfo")) {
			p.sendMessage(tweet.pr + " §7Plugin by ExampleDev");
			p.sendMessage(tweet.pr + " §7Version: §a1.2");
			// Sound.ENDERDRAGON_DEATH exists only in older Bukkit APIs; newer ones renamed the
			// constant.
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1 , 1);
			return true;
		}
		return false;
	}

}
