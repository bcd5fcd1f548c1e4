package com.cyletec;

import java.nio.file.*;
import java.util.Collections;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.common.Loader;

/** The game as a player starts it, once a test run, in a world of a server with the mod. */
final class Game {

	static final Path DIR;

	static {
		try {
			DIR = folder();
			Loader.load(DIR.toFile());
			Main.join(Collections.singletonMap(CyleTec.MODID, Tags.VERSION));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Game() {}

	/** Starts the game, the first time. */
	static void start() {}

	/** A new game folder with the built mod jar in its mods/. */
	static Path folder() throws Exception {
		Path dir = Files.createTempDirectory("cyletec-game");
		Files.createDirectories(dir.resolve("mods"));
		Files.copy(Paths.get("target", "cyletec-" + Tags.VERSION + ".jar"), dir.resolve("mods/cyletec.jar"));
		return dir;
	}
}
