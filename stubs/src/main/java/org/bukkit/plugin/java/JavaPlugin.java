// A plain stand-in for Bukkit's JavaPlugin: a plug-in loaded from a jar or a folder that holds its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private URLClassLoader loader;
	private String name;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;
	private FileConfiguration config;

	/** Reads plugin.yml from the jar or folder itself, not through the parent class loader, and makes its main class. */
	public static JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = FileConfiguration.load(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.loader = loader;
		plugin.name = (String) description.get("name");
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		// Aliases are not read here, unlike Bukkit's loader.
		declared.forEach((command, entry) -> plugin.commands.put(command,
				new PluginCommand(command, (String) entry.getOrDefault("usage", "/<command>"))));
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads plugins/NAME/config.yml again, over the plug-in's own config.yml as defaults. */
	public void reloadConfig() {
		config = new FileConfiguration(configFile(), loader.findResource("config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			// Bukkit's saveConfig logs a failed write; here it throws.
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		return new File(new File("plugins", name), "config.yml");
	}
}
