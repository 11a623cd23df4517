package com.devs.cpylo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class EBroadcastTest {
	private static final Path CONFIG = Path.of("plugins/EBroadcast/config.yml");

	/**
	 * The config is written before the Server is built because run enables the plug-in before it
	 * plays any line; passing the test class loader lets plugin.yml be found on the test
	 * classpath.
	 */
	private static String run(String config, String lines) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out, true, StandardCharsets.UTF_8))
				.run(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)), EBroadcastTest.class.getClassLoader());
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String run(String lines) throws Exception {
		return run(defaults(), lines);
	}

	/**
	 * If a replace target below stops matching this file's text, replace changes nothing and the
	 * test silently runs on the defaults.
	 */
	private static String defaults() throws Exception {
		return Files.readString(Path.of("src/main/resources/config.yml"));
	}

	@Test
	void broadcastGoesToEveryOnePlayer() throws Exception {
		// Bob is not an op, yet he receives the broadcast and his bare /ebroadcast gets a usage
		// line; &a in the text comes out as §a.
		assertEquals("Alice joined the game\nBob joined the game\n"
				+ "[Alice] §6[Broadcast]§r Hello §aall\n[Bob] §6[Broadcast]§r Hello §aall\n"
				+ "[Bob] §cUsage: /ebroadcast <message>\n",
				run("join Alice\njoin Bob\nebroadcast Hello &aall\nchat Bob /ebroadcast\n"));
	}

	@Test
	void reportReachesOpsAboutOnlineAndOfflinePlayers() throws Exception {
		// Only Bob, opped before he joined, receives reports. Carol can still be reported after
		// quitting, Dave never joined, and "alice" in lower case shows as the joined name Alice.
		// Each of the three console mistakes is answered to the console.
		assertEquals("Alice joined the game\nBob joined the game\nCarol joined the game\nCarol left the game\n"
				+ "[CONSOLE] §cUsage: /report <player> <reason>\n"
				+ "[CONSOLE] §cThat player has never joined.\n"
				+ "[CONSOLE] §cGive a reason for the report.\n"
				+ "[Bob] §c[Report] §eAlice §creported §eCarol§c:§f griefing here\n"
				+ "[Bob] §c[Report] §eCONSOLE §creported §eAlice§c:§f spam\n",
				run("join Alice\nop Bob\njoin Bob\njoin Carol\nquit Carol\nreport\nreport Dave spam\nreport Carol\n"
						+ "chat Alice /report Carol griefing here\nreport alice spam\n"));
	}

	@Test
	void staffchatReachesOps() throws Exception {
		assertEquals("Alice joined the game\nBob joined the game\n[Bob] §cUsage: /staffchat <message>\n"
				+ "[Bob] §b[Staff] §eCONSOLE§f: Restart soon\n",
				run("join Alice\nop Bob\njoin Bob\nchat Bob /staffchat\nstaffchat Restart soon\n"));
	}

	@Test
	void reportAndStaffchatAnswerWhenTurnedOff() throws Exception {
		assertEquals("[CONSOLE] §cReports are turned off.\n[CONSOLE] §cStaff chat is turned off.\n",
				run(defaults().replace("-enabled: true", "-enabled: false"), "report Bob spam\nstaffchat hi\n"));
	}

	@Test
	void eachCommandPostsToDiscord() throws Exception {
		List<String> posts = new ArrayList<>();
		// Port 0 lets the system pick a free port; the handler answers 204 with no body, so each
		// post completes.
		HttpServer discord = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		discord.createContext("/", exchange -> {
			posts.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		discord.start();
		try {
			run(defaults().replace("discord-enabled: false", "discord-enabled: true")
					.replace("discord-url: ''", "discord-url: http://127.0.0.1:" + discord.getAddress().getPort() + "/hook"),
					"op Bob\njoin Bob\nebroadcast Hi\nreport Bob spam\nstaffchat hello\n");
		} finally {
			// The server is stopped in finally so that the port is freed even when run throws.
			discord.stop(0);
		}
		// There is one post per command, in order; each content starts with a bold label and keeps
		// the § codes, and Bob's join is not posted.
		assertEquals(List.of("POST application/json {\"username\":\"EBroadcast\",\"content\":\"**Broadcast** §6[Broadcast]§r Hi\",\"avatar_url\":\"\"}",
				"POST application/json {\"username\":\"EBroadcast\",\"content\":\"**Report** §c[Report] §eCONSOLE §creported §eBob§c:§f spam\",\"avatar_url\":\"\"}",
				"POST application/json {\"username\":\"EBroadcast\",\"content\":\"**Staffchat** §b[Staff] §eCONSOLE§f: hello\",\"avatar_url\":\"\"}"),
				posts);
	}
}
