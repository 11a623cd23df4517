package com.devs.cpylo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class EasyMessTest {
	private static final Path CONFIG = Path.of("plugins/EasyMess/config.yml");

	private static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out, true, StandardCharsets.UTF_8))
				.run(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)), EasyMessTest.class.getClassLoader());
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void joinAndQuitMessagesAreColouredNamedAndSilentForOps() throws Exception {
		Files.deleteIfExists(CONFIG);
		// Bob is an op, so his join and quit add no lines to the output.
		assertEquals("§eAlice §ajoined the server\n§eAlice §cleft the server\n",
				run("op Bob\njoin Alice\njoin Bob\nquit Alice\nquit Bob\n"));
	}

	@Test
	void joinAndQuitCommandsRunWithTheMessagesOff() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "Join-Enabled: false\nQuit-Enabled: false\n"
				+ "Join-Command-Enabled: true\nJoin-Command: hello\nQuit-Command-Enabled: true\nQuit-Command: bye\n");
		// Each "Unknown command." line is the configured command run as Alice that matched no
		// loaded command, and the default join and quit texts still print.
		assertEquals("[Alice] Unknown command.\nAlice joined the game\n[Alice] Unknown command.\nAlice left the game\n",
				run("join Alice\nquit Alice\n"));
	}
}
