/*
 * Launches the game's main class in a JVM of its own on a fresh game folder from Game.folder(),
 * with java.io.tmpdir set to a path each test chooses, and reads back the merged console output. A
 * real folder lets the client part load JNA from copies under cyletec/ in it. A plain file in that
 * place makes the copying fail, yet the game must still list the mod and run its three ticks.
 */
package com.cyletec;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The launcher, run as a player runs it, with the mod jar in the game folder's mods/. */
class LauncherTest {

	@Test
	void clientPartLoadsWithJnaCopiedOutOfTheModJar() throws Exception {
		Path temp = Files.createTempDirectory("cyletec-temp");
		String out = launch(temp);
		assertTrue(out.matches("(?s).*Client part loaded apart from the game's classes, with JNA .* from "
				+ "file:\\S*/cyletec/jna-[0-9a-f]{16}\\.jar\n.*Mod list: cyletec, settings offered: true.*"), out);
		String[] copies = temp.resolve("cyletec").toFile().list();
		Arrays.sort(copies);
		// Each copy name carries 16 hex digits, and only the two JNA jars may be there.
		assertTrue(Arrays.toString(copies).matches("\\[jna-[0-9a-f]{16}\\.jar, jna-platform-[0-9a-f]{16}\\.jar]"));
	}

	@Test
	void gameGoesOnWithoutTheClientPartWhereJnaCanNotBeCopied() throws Exception {
		// A file and not a folder, so nothing can be created beneath it.
		Path temp = Files.createTempFile("cyletec-temp", ".not-a-folder");
		String out = launch(temp);
		assertTrue(out.contains("The client's part couldn't start"), out);
		assertTrue(out.contains("Mod list: cyletec, settings offered: false"), out);
		assertTrue(out.contains("Ran 3 ticks"), out);
	}

	/** What the launcher printed, run in a JVM of its own with this temp folder. */
	private static String launch(Path temp) throws Exception {
		Path log = Files.createTempFile("cyletec-launch", ".log");
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/host/*",
				"-Djava.io.tmpdir=" + temp, "net.minecraft.client.main.Main",
				"--gameDir", Game.folder().toString(), "--ticks", "3")
				.redirectErrorStream(true).redirectOutput(log.toFile()).start();
		int exit = process.waitFor();
		String out = new String(Files.readAllBytes(log), StandardCharsets.UTF_8);
		assertEquals(0, exit, out);
		return out;
	}
}
