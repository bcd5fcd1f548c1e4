package com.cyletec.client;

import com.cyletec.CyleTec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.MathHelper;

/** The mod's settings, kept in config/cyletec.properties in the game folder. */
final class DesktopConfig {

    static boolean fullscreenStays;

    static boolean pictureInPicture;

    /** The picture's width in percent of the window's, 10 to 50. */
    static int pictureSize = 25;

    /** The screens' frame colour, as RGB. */
    static int frameColor = 0x3C3C3C;

    private DesktopConfig() {}

    private static File file() {
        return new File(Minecraft.func_71410_x().field_71412_D, "config/cyletec.properties");
    }

    /** A missing or unreadable value keeps its default. */
    static void load() {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file())) {
            p.load(in);
        } catch (IOException e) {
            return;
        }
        // Both default to false, which is also what anything but "true" reads as.
        fullscreenStays = Boolean.parseBoolean(p.getProperty("fullscreenStays"));
        pictureInPicture = Boolean.parseBoolean(p.getProperty("pictureInPicture"));
        pictureSize = MathHelper.func_76125_a(number(p, "pictureSize", pictureSize, 10), 10, 50);
        frameColor = number(p, "frameColor", frameColor, 16) & 0xFFFFFF;
    }

    private static int number(Properties p, String key, int fallback, int radix) {
        try {
            return Integer.parseInt(p.getProperty(key), radix);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static void save() {
        Properties p = new Properties();
        p.setProperty("fullscreenStays", String.valueOf(fullscreenStays));
        p.setProperty("pictureInPicture", String.valueOf(pictureInPicture));
        p.setProperty("pictureSize", String.valueOf(pictureSize));
        p.setProperty("frameColor", String.format("%06X", frameColor));
        File file = file();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            p.store(out, "CyleTec");
        } catch (IOException e) {
            CyleTec.LOG.warn("Couldn't save the settings to {}", file, e);
        }
    }
}
