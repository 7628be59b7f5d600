// A plain stand-in for a Bukkit server: it loads the plug-ins given, runs console lines and prints on standard output.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this is a class that drives itself from text lines: "join NAME
 * PERMISSION...", "as NAME COMMAND...", "disable PLUGIN", "stop", or otherwise a console command.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	private Server(PrintStream out) {
		this.out = out;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** java -jar stubs.jar PLUGIN...: each PLUGIN a plug-in jar or a folder that holds a plugin.yml. */
	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		run(in.lines().iterator(), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"), args);
	}

	/**
	 * Loads all the plug-ins, enables them in the order given, runs the console lines until "stop"
	 * or their end, then disables every plug-in.
	 */
	public static void run(Iterator<String> lines, PrintStream out, String... plugins) throws Exception {
		Server server = new Server(out);
		Bukkit.server = server;
		List<JavaPlugin> loaded = new ArrayList<>();
		for (String plugin : plugins) {
			loaded.add(server.pluginManager.loadPlugin(new File(plugin)));
		}
		for (JavaPlugin plugin : loaded) {
			plugin.setEnabled(true);
		}
		while (lines.hasNext()) {
			String[] words = lines.next().trim().split("\\s+");
			if (words[0].equals("stop")) {
				break;
			}
			try {
				server.runLine(words);
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
		for (JavaPlugin plugin : loaded) {
			plugin.setEnabled(false);
		}
	}

	private void runLine(String[] words) throws Exception {
		String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
		switch (words[0]) {
		case "join":
			// hasPlayedBefore is true only when the name joined earlier in this run, not from
			// saved player data as in Bukkit.
			Player player = new Player(words[1], Arrays.asList(rest), players.containsKey(words[1]));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "as":
			dispatch(players.get(words[1]), rest);
			break;
		case "disable":
			pluginManager.disablePlugin(pluginManager.getPlugin(words[1]));
			break;
		default:
			dispatch(console, words);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		PluginCommand command = null;
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			if (plugin.isEnabled() && plugin.getCommand(words[0]) != null) {
				command = plugin.getCommand(words[0]);
			}
		}
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}
}
