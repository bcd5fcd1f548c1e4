package com.cyletec.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

/** The desktop over the whole window; a click on it goes to the real desktop. */
final class DesktopScreen extends GuiScreen {

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Black while there is no picture.
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xFF000000);
        PictureInPicture.draw(field_146297_k, 0, 0, field_146294_l, field_146295_m);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        FocusHandOff.click((double) mouseX / field_146294_l, (double) mouseY / field_146295_m, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == DesktopClient.KEY.func_151463_i()) field_146297_k.func_147108_a(null);
    }

    /** The HUD stays hidden while the desktop is open. */
    static boolean hidesHud(Minecraft mc) {
        return mc.field_71462_r instanceof DesktopScreen;
    }
}
