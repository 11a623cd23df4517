// Stand-in for a Minecraft server: loads plug-ins and plays console lines (README) against them.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<Player> online = new ArrayList<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] jars) throws Exception {
		ClassLoader[] loaders = new ClassLoader[jars.length];
		for (int i = 0; i < jars.length; i++) {
			loaders[i] = new URLClassLoader(new URL[] {Path.of(jars[i]).toUri().toURL()}, Server.class.getClassLoader());
		}
		new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8)).run(System.in, loaders);
	}

	public void run(InputStream in, ClassLoader... pluginLoaders) throws Exception {
		for (ClassLoader loader : pluginLoaders) {
			Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
			plugin.init(this, description);
			plugins.add(plugin);
			plugin.onEnable();
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line = reader.readLine(); line != null && !line.equals("stop"); line = reader.readLine()) {
			try {
				console(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing, unlike Bukkit's dispatchCommand, which returns whether a command ran.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	private void console(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 3);
		Player player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
		switch (words[0]) {
			case "join" -> {
				player = players.computeIfAbsent(words[1].toLowerCase(), name -> new ServerPlayer(words[1]));
				online.add(player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
				pluginManager.callEvent(event);
				print(event.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
				pluginManager.callEvent(event);
				online.remove(player);
				print(event.getQuitMessage());
			}
			case "op" -> ops.add(words[1].toLowerCase());
			case "give" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			case "inventory" -> out.println(player.getInventory());
			case "chat" -> player.chat(words[2]);
			default -> dispatchCommand(console, line);
		}
	}

	private void print(String message) {
		// Only an empty message is hidden here, while Bukkit also hides a null one.
		if (!message.isEmpty()) {
			out.println(message);
		}
	}

	private class ServerPlayer implements Player {
		private final String name;
		private final PlayerInventory inventory = new PlayerInventory();

		ServerPlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return name;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		/**
		 * The permission asked for is ignored: ops have every permission and others have none,
		 * unlike Bukkit, where a permission's default can grant it to anyone.
		 */
		public boolean hasPermission(String permission) {
			return ops.contains(name.toLowerCase());
		}

		/**
		 * Fires no chat event, unlike Bukkit, so plug-in chat listeners never see these messages.
		 */
		public void chat(String message) {
			if (message.startsWith("/")) {
				dispatchCommand(this, message.substring(1));
			} else {
				for (Player player : online) {
					player.sendMessage("<" + name + "> " + message);
				}
			}
		}
	}
}
