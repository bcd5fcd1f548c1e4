/*
 * Connects the game's client hook points to the mod's client classes, passing along the value of
 * Minecraft.func_71410_x() fetched anew on each call rather than keeping it, and handing back
 * whatever boolean, string or screen the target returns. Holds no state of its own. Only init does
 * more than forward: it logs the JNA build in use, starts DesktopClient, and registers the colour
 * handler for CyleTec.SCREEN blocks.
 */
package com.cyletec.client;

import com.cyletec.CyleTec;
import com.cyletec.boot.ClientHooks;
import com.sun.jna.Native;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.EntityViewRenderEvent;

/**
 * The client side's hooks, each handing the call on to the class that does the work.
 */
public final class ClientMain implements ClientHooks {
    @Override
    public void init() {
        // Both values come from Native's package manifest and code source, so the log shows which
        // JNA jar was actually loaded; the version is null when that manifest gives none.
        CyleTec.LOG.info("Client part loaded apart from the game's classes, with JNA {} from {}",
                Native.class.getPackage().getImplementationVersion(),
                Native.class.getProtectionDomain().getCodeSource().getLocation());

        DesktopClient.init();

        // Screen blocks take their colour from the frame tint for each tint index.
        Minecraft.func_71410_x().func_184125_al()
                .func_186722_a((state, world, pos, tintIndex) -> ScreenFrames.tint(tintIndex), CyleTec.SCREEN);
    }

    @Override
    public void tick() {
        DesktopClient.tick(Minecraft.func_71410_x());
    }

    @Override public void tabletUsed() {
        DesktopClient.tabletUsed();
    }

    @Override public String tabletShortcut() {
        return DesktopClient.tabletShortcut();
    }

    @Override public void keyInput() {
        DesktopClient.keyInput(Minecraft.func_71410_x());
    }

    @Override public GuiScreen settingsScreen(GuiScreen parent) {
        return DesktopClient.settingsScreen(parent);
    }

    /**
     * Each frame, picture-in-picture is told a new frame has begun before the world screens do
     * their per-frame work.
     */
    @Override public void frame() {
        PictureInPicture.newFrame();
        WorldScreens.frame();
    }

    @Override public void renderUnderHud() {
        PictureInPicture.renderUnderHud(Minecraft.func_71410_x());
    }

    @Override public void renderBehindMenu(GuiScreen screen) {
        PictureInPicture.renderBehindMenu(Minecraft.func_71410_x(), screen);
    }

    @Override public void renderHud(int width, int height) {
        DesktopClient.renderHud(Minecraft.func_71410_x(), width, height);
    }

    /**
     * Unlike the other desktop hooks, this one asks DesktopScreen rather than DesktopClient.
     */
    @Override public boolean hidesHud() {
        return DesktopScreen.hidesHud(Minecraft.func_71410_x());
    }

    @Override public void cameraSetup(EntityViewRenderEvent.CameraSetup event) {
        CameraGlide.apply(event);
    }

    @Override public void renderWorld(float partialTicks) {
        ScreenBuilderClient.render(Minecraft.func_71410_x(), partialTicks);
    }

    @Override public boolean mouseButton(int button) {
        return DesktopClient.mouseButton(Minecraft.func_71410_x(), button);
    }

    @Override public boolean use() {
        return DesktopClient.use();
    }

    /**
     * An attack goes to the screen builder, not the desktop, and its result is returned unchanged,
     * as with use.
     */
    @Override public boolean attack() {
        return ScreenBuilderClient.onAttack();
    }
}
