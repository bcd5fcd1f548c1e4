package com.cyletec.client;

import com.cyletec.CyleTec;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

/** The picture of the desktop, and its small copy in the window's top right corner. */
final class PictureInPicture {

    /** The latest picture and its size; null until one is taken. */
    static DynamicTexture picture;

    static int width;

    static int height;

    /** Whether the picture was taken this frame. */
    static boolean fresh;

    private static ResourceLocation location;

    private static Robot robot;

    private static long taken;

    /** Once set, no picture is tried again. */
    private static boolean unavailable;

    private PictureInPicture() {}

    /** While a world is loaded, takes a new picture, at most every 50 ms. */
    static void newFrame() {
        fresh = false;
        Minecraft mc = Minecraft.func_71410_x();
        long now = System.currentTimeMillis();
        if (unavailable || mc.field_71441_e == null || now - taken < 50) return;
        taken = now;
        BufferedImage shot;
        try {
            if (robot == null) robot = new Robot();
            shot = robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
        } catch (AWTException | RuntimeException e) {
            unavailable = true;
            CyleTec.LOG.warn("No picture of the desktop can be taken here, so none is shown", e);
            return;
        }
        if (picture == null || shot.getWidth() != width || shot.getHeight() != height) {
            if (location != null) mc.func_110434_K().func_147645_c(location);
            width = shot.getWidth();
            height = shot.getHeight();
            picture = new DynamicTexture(width, height);
            location = mc.func_110434_K().func_110578_a("cyletec_desktop", picture);
        }
        shot.getRGB(0, 0, width, height, picture.func_110565_c(), 0, width);
        picture.func_110564_a();
        fresh = true;
    }

    /** Under the HUD, while no menu is open. */
    static void renderUnderHud(Minecraft mc) {
        if (mc.field_71462_r == null) drawSmall(mc);
    }

    /** Behind any menu but the desktop. */
    static void renderBehindMenu(Minecraft mc, GuiScreen screen) {
        if (!(screen instanceof DesktopScreen)) drawSmall(mc);
    }

    private static void drawSmall(Minecraft mc) {
        if (!DesktopConfig.pictureInPicture || picture == null) return;
        int windowWidth = new ScaledResolution(mc).func_78326_a();
        int w = windowWidth * DesktopConfig.pictureSize / 100;
        draw(mc, windowWidth - w, 0, w, w * height / width);
    }

    static void draw(Minecraft mc, int x, int y, int w, int h) {
        if (picture == null) return;
        mc.func_110434_K().func_110577_a(location);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.func_152125_a(x, y, 0, 0, width, height, w, h, width, height);
    }
}
