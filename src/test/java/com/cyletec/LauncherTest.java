package com.cyletec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The launcher, run as a player runs it, with the mod jar in the game folder's mods/. */
class LauncherTest {

    @Test
    void launcherLoadsTheModFromItsJarAndRunsTheGame() throws Exception {
        String out = launch();
        assertTrue(out.contains("Mod list: cyletec"), out);
        assertTrue(out.contains("Ran 3 ticks"), out);
    }

    /** What the launcher printed, in a JVM of its own given these options. */
    static String launch(String... options) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", "target/host/*"));
        command.addAll(Arrays.asList(options));
        command.addAll(Arrays.asList("net.minecraft.client.main.Main", "--gameDir", Game.folder().toString(), "--ticks", "3"));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), text);
        return text;
    }
}
