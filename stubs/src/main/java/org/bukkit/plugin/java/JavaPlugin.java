// Stand-in for Bukkit's JavaPlugin: its commands come from plugin.yml, its settings from plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private Map<?, ?> declaredCommands;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public final void init(Server server, Map<String, Object> description) {
		this.server = server;
		name = (String) description.get("name");
		declaredCommands = (Map<?, ?>) description.getOrDefault("commands", Map.of());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Command getCommand(String name) {
		return declaredCommands.containsKey(name) ? commands.computeIfAbsent(name, command -> new Command()) : null;
	}

	public void saveDefaultConfig() {
		Path file = configFile();
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public FileConfiguration getConfig() {
		// A missing file throws here, while Bukkit gives an empty config; Bukkit also fills absent
		// values from the jar's config.yml, which this stub does not.
		if (config == null) {
			try (Reader reader = Files.newBufferedReader(configFile())) {
				config = new FileConfiguration(new Yaml().load(reader));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	private Path configFile() {
		return Path.of("plugins", name, "config.yml");
	}
}
