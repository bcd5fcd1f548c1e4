package com.cyletec.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/** The desktop's key and tablet, and the game's input while a world screen is aimed at. */
final class DesktopClient {

    static final KeyBinding KEY = new KeyBinding("key.cyletec.desktop", Keyboard.KEY_K, "key.categories.cyletec");

    private DesktopClient() {}

    static void init() {
        DesktopConfig.load();
        ClientRegistry.registerKeyBinding(KEY);
    }

    static void tick(Minecraft mc) {
        FocusGuard.tick(mc);
    }

    static void tabletUsed() {
        Minecraft.func_71410_x().func_147108_a(new DesktopScreen());
    }

    static String tabletShortcut() {
        return KEY.getDisplayName();
    }

    /** The game has the keyboard again; the key opens the desktop while no screen is open. */
    static void keyInput(Minecraft mc) {
        FocusHandOff.end();
        if (KEY.func_151468_f() && mc.field_71462_r == null) tabletUsed();
    }

    static GuiScreen settingsScreen(GuiScreen parent) {
        return new SettingsScreen(parent);
    }

    /** One line at the top while the keys go to the desktop. */
    static void renderHud(Minecraft mc, int width, int height) {
        if (!FocusHandOff.active()) return;
        String line = I18n.func_135052_a("cyletec.handoff");
        mc.field_71466_p.func_175063_a(line, (width - mc.field_71466_p.func_78256_a(line)) / 2.0F, 4, 0xFFFFFF);
    }

    /** A left press on a world screen is handed to the desktop at the point aimed at. */
    static boolean mouseButton(Minecraft mc, int button) {
        FocusHandOff.end();
        double[] at = button == 0 && mc.field_71462_r == null ? WorldScreens.aimed(mc) : null;
        if (at == null) return false;
        FocusHandOff.click(at[0], at[1], 0);
        return true;
    }

    /** Using a world screen turns the camera to face it, then opens the desktop. */
    static boolean use() {
        Minecraft mc = Minecraft.func_71410_x();
        if (WorldScreens.aimed(mc) == null) return false;
        CameraGlide.start(mc.field_71476_x.field_178784_b.func_176734_d().func_185119_l(), DesktopClient::tabletUsed);
        return true;
    }
}
