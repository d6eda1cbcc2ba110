package com.dalvotor.stellardepths;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Boots the game through the start's own code (once per test JVM) and starts a fresh world for
 * each test; {@link #play} feeds it the start's input lines and returns what the player saw.
 */
abstract class GameTest {
    @TempDir
    Path world;

    @BeforeEach
    void startWorld() throws Exception {
        restart(0L);
    }

    void restart(long seed) throws Exception {
        Main.loadMods();
        if (Main.server != null) Main.stopServer();
        Main.startServer(world, seed);
    }

    static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) Main.handle(line);
        } finally {
            System.setOut(out);
        }
        out.print(seen.toString(StandardCharsets.UTF_8));
        return seen.toString(StandardCharsets.UTF_8);
    }

    static void assertSees(String output, String expected) {
        assertTrue(output.contains(expected), () -> "expected \"" + expected + "\" in:\n" + output);
    }
}
