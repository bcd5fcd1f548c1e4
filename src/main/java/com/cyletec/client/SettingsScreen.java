/*
 * Lays out its widgets in one column when initialised. Each widget writes its value straight into
 * DesktopConfig's static fields as it changes, so the game sees a choice at once, but the file is
 * written only on Done or Escape. Both of those save and return to the parent screen. Every button
 * added must be a Widget, since presses and tooltips cast to it. Drawing paints the background and
 * title, then the widgets, then the tooltip of the widget under the mouse.
 */
package com.cyletec.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.input.Keyboard;

/** The mod's settings, opened from the mod list. */
final class SettingsScreen extends GuiScreen {

    private static final List<Boolean> ON_OFF = Arrays.asList(true, false);

    /**
     * Seven colours; the first matches DesktopConfig's default frame colour.
     */
    private static final int[] COLORS = {0x3C3C3C, 0xE0E0E0, 0x101010, 0x2F5FA8, 0xA83232, 0x3C8C3C, 0xC8A040};

    private final GuiScreen parent;

    SettingsScreen(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        // At a scaled 427 by 240 this gives x = 213 - 100 = 113 and y = 40, with the rows 24 apart
        // below it.
        int x = field_146294_l / 2 - 100;
        int y = field_146295_m / 6;
        Widget stays = new Widget.Cycle<>(x, y, 200, text("cyletec.settings.fullscreenStays"), () -> ON_OFF,
                SettingsScreen::onOff, DesktopConfig.fullscreenStays, on -> DesktopConfig.fullscreenStays = on);
        // Only a watched game window can keep fullscreen up.
        stays.field_146124_l = FocusGuard.watching();
        if (!stays.field_146124_l) stays.tooltip(text("cyletec.settings.fullscreenStays.unwatched"));
        field_146292_n.add(stays);
        field_146292_n.add(new Widget.Cycle<>(x, y + 24, 200, text("cyletec.settings.pictureInPicture"), () -> ON_OFF,
                SettingsScreen::onOff, DesktopConfig.pictureInPicture, on -> DesktopConfig.pictureInPicture = on));
        field_146292_n.add(new Widget.Slider(x, y + 48, 200, size -> text("cyletec.settings.pictureSize", size), 10, 50,
                DesktopConfig.pictureSize, size -> DesktopConfig.pictureSize = size));
        for (int i = 0; i < COLORS.length; i++) {
            // Swatches are 26 wide every 29, so the seventh ends at x + 6 * 29 + 26 = x + 200,
            // flush with the 200-wide rows.
            field_146292_n.add(new Widget.Swatch(x + i * 29, y + 72, 26, COLORS[i], () -> DesktopConfig.frameColor, this::pick));
        }
        field_146292_n.add(new Widget.Button(x, y + 104, 200, text("cyletec.settings.done"), this::done));
    }

    private static TextComponentTranslation text(String key, Object... args) {
        return new TextComponentTranslation(key, args);
    }

    private static TextComponentTranslation onOff(boolean on) {
        return text(on ? "cyletec.settings.on" : "cyletec.settings.off");
    }

    /** The screens in the world take the colour once their chunks are rendered again. */
    private void pick(int rgb) {
        DesktopConfig.frameColor = rgb;
        field_146297_k.field_71438_f.func_72712_a();
    }

    private void done() {
        DesktopConfig.save();
        field_146297_k.func_147108_a(parent);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        ((Widget) button).onPress();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Escape saves too, so there is no way to leave without keeping the changes.
        if (keyCode == Keyboard.KEY_ESCAPE) done();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("cyletec.settings.title"), field_146294_l / 2, 15, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Tooltips are drawn after super's pass, so they sit above every widget.
        for (GuiButton button : field_146292_n) {
            Widget widget = (Widget) button;
            if (widget.func_146115_a() && widget.tooltip != null) {
                func_146283_a(Collections.singletonList(widget.tooltip.func_150254_d()), mouseX, mouseY);
            }
        }
    }
}
