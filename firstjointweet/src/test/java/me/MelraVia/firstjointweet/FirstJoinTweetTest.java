/*
 * Runs the FirstJoinTweet plug-in inside org.bukkit.Server.run with scripted console lines, then
 * checks the captured UTF-8 output and the config file it writes. Before each test the config is
 * deleted. run then loads the given plug-in folders, enables them in order, feeds the lines and
 * disables them all at the end. A run whose plug-in is still enabled at that point therefore ends
 * with the DISABLED banner. Player messages appear with a "[NAME] " prefix, and console messages
 * appear without one.
 */
package me.MelraVia.firstjointweet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in on the stand-in server; the working folder is target/, so plugins/ is written there. */
public class FirstJoinTweetTest {
	/**
	 * Relative to target/, this is the compiled plug-in folder that holds plugin.yml.
	 */
	private static final String PLUGIN = "classes";
	private static final String TWITTER = "../../stubs/twitterapi";
	private static final File CONFIG = new File("plugins/FirstJoinTweet/config.yml");
	private static final String PR = "§7[§bTweet§7] ";
	/**
	 * Printed when the plug-in is disabled. When the lines run out, it comes from the shutdown
	 * loop in Server.run.
	 */
	private static final String DISABLED = "§e-----------------\n§cFirstJoinTweet 1.2 by\n§cExampleDev was deactivated\n§e-----------------\n";

	@Before
	public void freshConfig() {
		// Deleting the file makes every test start from the defaults. This matters because the
		// reload test rewrites this file.
		CONFIG.delete();
	}

	private static String run(Stream<String> lines, String... plugins) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// run returns only after shutdown, so the stream holds every message, including the final
		// disable banner.
		Server.run(lines.iterator(), new PrintStream(out, true, "UTF-8"), plugins);
		return out.toString("UTF-8");
	}

	private static String run(String... lines) throws Exception {
		// TwitterAPI is listed first, so it is loaded and enabled before the plug-in.
		return run(Stream.of(lines), TWITTER, PLUGIN);
	}

	@Test
	public void enableWithTwitterAPIWritesTheConfig() throws Exception {
		// With no lines, only enable and shutdown run, yet enabling alone writes the config from
		// its defaults.
		assertTrue(run().contains("§aExampleDev was activated\n§e-----------------\n§aTwitterAPI found\n"));
		String config = Files.readString(CONFIG.toPath());
		assertTrue(config.startsWith("# PLEASE USE THIS API: https://www.spigotmc.org/resources/twitterapi.38453/\nConfig:\n"));
		for (String key : new String[] { "joinmessage", "tweet", "reload", "reloadfinished" }) {
			// Each message key sits two spaces under "Config:" with a single-quoted value that
			// starts with a space.
			assertTrue(key, config.contains("\n  " + key + ": ' "));
		}
	}

	@Test
	public void enableWithoutTwitterAPIDisablesItself() throws Exception {
		String out = run(Stream.of("firstjointweetinfo"), PLUGIN);
		assertTrue(out.contains("FirstJoinTweet cannot be activated because dont founded TwitterAPI\n"));
		// Without TwitterAPI, the plug-in disables itself while enabling. The console command then
		// finds no enabled plug-in declaring it and gets "Unknown command". The shutdown
		// setEnabled(false) changes nothing, so no second banner follows.
		assertTrue(out.endsWith("§cDeactivate Plugin...\n" + DISABLED + "Unknown command\n"));
	}

	@Test
	public void firstJoinTweetsOnce() throws Exception {
		// The second join finds Alice in the server's players map, so hasPlayedBefore is true and
		// no second tweet is sent.
		String out = run("join Alice", "join Alice");
		String tweet = "[TwitterAPI] tweet: Alice §ajoined the server for the first time!\n";
		assertTrue(out.contains("[Alice] " + PR + "Welcome to the server!\n" + tweet));
		// An equal first and last index means the tweet line occurs exactly once.
		assertEquals(out.indexOf(tweet), out.lastIndexOf(tweet));
	}

	@Test
	public void warningWhenTwitterAPIIsDisabled() throws Exception {
		// Bob joins holding firstjointweet.warning, and Carol joins with no permissions.
		String out = run("disable TwitterAPI", "join Bob firstjointweet.warning", "join Carol");
		assertTrue(out.contains("[Bob] " + PR + "Welcome to the server!\n[Bob] " + PR + "§4TwitterAPI dont found.\n"));
		// Carol gets no warning, so the banner follows her welcome directly.
		assertTrue(out.contains("[Carol] " + PR + "Welcome to the server!\n" + DISABLED));
		assertFalse(out.contains("[TwitterAPI] tweet"));
	}

	@Test
	public void authorIsGreeted() throws Exception {
		assertTrue(run("join ExampleDev").contains("[ExampleDev] " + PR + "§eDein Plugin §bFirstJoinTweet §ewird hier verwendet :D\n[ExampleDev] \n[ExampleDev] sound WITHER_DEATH\n"));
	}

	@Test
	public void info() throws Exception {
		assertTrue(run("join Alice", "as Alice firstjointweetinfo").contains("[Alice] " + PR + "§7Plugin by ExampleDev\n[Alice] " + PR + "§7Version: §a1.2\n[Alice] sound ENDERDRAGON_DEATH\n" + DISABLED));
	}

	@Test
	public void reloadReadsTheFileAgainOnlyWithPermission() throws Exception {
		// peek runs as the server pulls each line. The file is therefore edited after Admin has
		// joined and just before his reload command runs.
		String out = run(Stream.of("join Admin firstjointweet.reload", "as Admin firstjointweetreload", "join Eve", "as Eve firstjointweetreload", "firstjointweetreload").peek(line -> {
			if (line.equals("as Admin firstjointweetreload")) {
				try {
					Files.writeString(CONFIG.toPath(), Files.readString(CONFIG.toPath()).replace("The config was reloaded.", "Read again."));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}), TWITTER, PLUGIN);
		assertTrue(out.contains("[Admin] " + PR + "§eReloading the config...\n[Admin] " + PR + "§aRead again.\n"));
		// Eve lacks the permission, so the command returns false and she gets the default usage
		// "/<command>" filled with the label. The console then reloads, and its lines carry no
		// "[NAME]" prefix.
		assertTrue(out.contains("[TwitterAPI] tweet: Eve §ajoined the server for the first time!\n[Eve] /firstjointweetreload\n" + PR + "§eReloading the config...\n" + PR + "§aRead again.\n" + DISABLED));
	}

	@Test
	public void helpOnlyWithPermission() throws Exception {
		String out = run("join Admin firstjointweet.help", "as Admin firstjointweethelp", "join Eve", "as Eve firstjointweethelp");
		// The help ends with its title bar, which is directly followed by Eve's first line.
		assertTrue(out.contains("[Admin] §b/firstjointweetinfo §7| §aShows infos about the plugin\n[Admin] §7-------§bFirstJoinTweet Help§7-------\n[Eve] "));
		assertTrue(out.contains("[TwitterAPI] tweet: Eve §ajoined the server for the first time!\n[Eve] /firstjointweethelp\n" + DISABLED));
	}

	@Test
	public void stopDisables() throws Exception {
		// "stop" ends the lines early. TwitterAPI prints nothing when disabled, so the banner
		// follows the enable output directly.
		assertTrue(run("stop").endsWith("§aTwitterAPI found\n" + DISABLED));
	}
}
