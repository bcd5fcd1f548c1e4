package com.cyletec.boot;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.EntityViewRenderEvent;

/**
 * The client's part, loaded by ClientLoader; the Forge handlers in ClientSide
 * hand it what only a client can do.
 */
public interface ClientHooks {
    void init();

    void tick();

    void tabletUsed();

    String tabletShortcut();

    void keyInput();

    GuiScreen settingsScreen(GuiScreen parent);

    void frame();

    void renderUnderHud();

    void renderHud(int width, int height);

    /**
     * True while the whole HUD should stay hidden.
     */
    boolean hidesHud();

    void renderBehindMenu(GuiScreen screen);

    void cameraSetup(EntityViewRenderEvent.CameraSetup event);

    void renderWorld(float partialTicks);

    /**
     * True takes the press away from the game.
     */
    boolean mouseButton(int button);

    /**
     * True means the client's part took the use and the game does nothing more.
     */
    boolean use();

    boolean attack();
}
