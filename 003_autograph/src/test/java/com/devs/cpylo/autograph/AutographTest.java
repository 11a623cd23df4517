/*
 * Replays one console script with the Autograph plug-in loaded and compares the whole transcript,
 * which ends with the Server's dump of Alice's inventory.
 */
package com.devs.cpylo.autograph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class AutographTest {
    @Test
    void signsTheHeldItemThenGivesAPaperForASignedOne() throws Exception {
        // The console is refused, then the empty hand (AIR) is refused, and a bare /autograph asks
        // for text. The full multi-word text becomes the sword's name. Signing the already named
        // sword again adds a named PAPER to the other items and leaves the sword unchanged.
        String lines = "join Alice\nautograph Hi\nchat Alice /autograph Hi\ngive Alice DIAMOND_SWORD\nchat Alice /autograph\n"
                + "chat Alice /autograph For my friend Tom\nchat Alice /autograph Again\ninventory Alice\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(new PrintStream(out, true, StandardCharsets.UTF_8))
                .run(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)), AutographTest.class.getClassLoader());
        assertEquals("Alice joined the game\n"
                + "[CONSOLE] You need to be a player to do this\n"
                + "[Alice] You need to hold something in hand!\n"
                + "[Alice] You need to specify text of autograph\n"
                + "[Alice] You created an autograph from item in your main hand with custom name 'For my friend Tom'\n"
                + "[Alice] You created an autograph from item in your main hand with custom name 'Again'\n"
                + "main hand: DIAMOND_SWORD named 'For my friend Tom' with lore [Created by Alice], "
                + "other items: [PAPER named 'Again' with lore [Created by Alice]]\n", out.toString(StandardCharsets.UTF_8));
    }
}
