/*
 * Builds the settings screen's controls on GuiButton. Every widget takes its button id from one
 * shared counter. Button, Cycle and Swatch override onPress to run their callback, while Slider
 * follows the mouse through its own press, draw and release overrides. Cycle and Slider keep their
 * label in step with their value and report changes through a consumer. Cycle and Swatch read a
 * supplier each time they need it, so they follow changes made elsewhere. Button and Slider draw
 * from the stock button texture, and Button cuts it down for heights below 20.
 */
package com.cyletec.client;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

/**
 * The widgets the settings screen is put together from -- a button, a button cycling through
 * values, a slider, and the colour picker's swatches.
 */
abstract class Widget extends GuiButton {

    /**
     * One counter for all subclasses. Each constructor call takes its current value as the
     * GuiButton id and then raises it, so ids differ for the whole run until the int wraps around.
     */
    private static int nextId;

    Widget(int x, int y, int width, int height) {
        super(nextId++, x, y, width, height, "");
    }

    /**
     * Stays null unless tooltip(...) is called.
     */
    ITextComponent tooltip;

    /**
     * Returns this so the call can be chained straight onto construction, e.g. new
     * Button(...).tooltip(text).
     */
    Widget tooltip(ITextComponent text) {
        tooltip = text;
        return this;
    }

    /**
     * Does nothing by default. Slider doesn't override it, because it reacts in its mouse-press
     * and draw methods instead.
     */
    void onPress() {}

    /**
     * A button running an action when clicked, drawn squeezed when it is lower than 20 pixels.
     */
    static final class Button extends Widget {

        private final Runnable action;

        Button(int x, int y, int width, ITextComponent label, Runnable action) {
            super(x, y, width, 20);
            this.field_146126_j = label.func_150254_d();
            this.action = action;
        }

        @Override
        void onPress() {
            action.run();
        }

        @Override
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            // At the full height of 20 or more, the stock drawing is used unchanged.
            if (field_146121_g >= 20) {
                super.func_191745_a(mc, mouseX, mouseY, partialTicks);
                return;
            }
            if (!field_146125_m) {
                return;
            }

            // Hover uses half-open bounds: the left and top edges count, and left+width and
            // top+height don't.
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                    && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            mc.func_110434_K().func_110577_a(field_146122_a);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            // Picks the texture row: 46 plus 20 for each step of the hover state value, so 0 gives
            // 46, 1 gives 66 and 2 gives 86.
            int v = 46 + func_146114_a(field_146123_n) * 20;
            // A lower button takes the top and the bottom of the 20 pixel high texture.
            int top = field_146121_g / 2;
            // For height 15, top is 7 and bottom is 8, so texture rows v..v+6 and v+12..v+19 are
            // drawn, and the middle of the 20-row texture is dropped.
            int bottom = field_146121_g - top;
            func_73729_b(field_146128_h, field_146129_i, 0, v, field_146120_f / 2, top);
            // The right half is taken from the right end of the 200-wide texture, e.g. width 150
            // draws u 125..199, so any width up to 200 keeps both rounded ends.
            func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2, v,
                    field_146120_f / 2, top);
            func_73729_b(field_146128_h, field_146129_i + top, 0, v + 20 - bottom, field_146120_f / 2, bottom);
            func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i + top, 200 - field_146120_f / 2,
                    v + 20 - bottom, field_146120_f / 2, bottom);
            // Grey when the enabled flag is off, yellow when hovered, light grey otherwise.
            int color = !field_146124_l ? 0xA0A0A0 : field_146123_n ? 0xFFFFA0 : 0xE0E0E0;
            // Centres text assumed 8 pixels high, e.g. height 15 puts it 3 pixels down.
            func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
                    field_146129_i + (field_146121_g - 8) / 2, color);
        }
    }

    /**
     * A setting's value button: it cycles through what's on offer when clicked, and names itself by
     * the present setting.
     */
    static final class Cycle<T> extends Widget {

        private final ITextComponent name;
        private final Supplier<List<T>> values;
        private final Function<T, ITextComponent> label;
        private final Consumer<T> onChange;
        private T value;

        /**
         * The constructor calls set, so the first label shows the given value and onChange isn't
         * called.
         */
        Cycle(int x, int y, int width, ITextComponent name, Supplier<List<T>> values,
              Function<T, ITextComponent> label, T value, Consumer<T> onChange) {
            super(x, y, width, 20);
            this.name = name;
            this.values = values;
            this.label = label;
            this.onChange = onChange;
            set(value);
        }

        /** Shows the value without having it be said "changed" -- only the player clicking it does. */
        void set(T newValue) {
            value = newValue;
            String text = label.apply(value).func_150254_d();
            // Produces "Name: value", or just the value's label when name is null.
            this.field_146126_j = name == null ? text : name.func_150254_d() + ": " + text;
        }

        @Override
        void onPress() {
            List<T> list = values.get();
            // The list is fetched afresh on every press. A value not in it gives -1 here and wraps
            // to element 0, and the last element also wraps to 0. An empty list makes the modulo
            // throw ArithmeticException.
            int at = list.indexOf(value);
            set(list.get((at + 1) % list.size()));
            // The new value is reported after the label has already been updated.
            onChange.accept(value);
        }
    }

    /**
     * A slider over the whole numbers from min to max.
     */
    static final class Slider extends Widget {

        private final IntFunction<ITextComponent> label;
        private final int min;
        private final int max;
        private final IntConsumer onChange;
        /** 0 .. 1 across the slider's width. */
        private double position;
        private boolean dragging;

        Slider(int x, int y, int width, IntFunction<ITextComponent> label, int min, int max, int value,
               IntConsumer onChange) {
            super(x, y, width, 20);
            this.label = label;
            this.min = min;
            this.max = max;
            this.onChange = onChange;
            // Expects max > min. The value is clamped first, so with min 0, max 10 and value 15
            // the position is 1.0.
            position = (double) (MathHelper.func_76125_a(value, min, max) - min) / (max - min);
            this.field_146126_j = label.apply(value()).func_150254_d();
        }

        private int value() {
            // Rounds to the nearest step, e.g. min 0, max 10 and position 0.44 give 4.
            return min + (int) Math.round(position * (max - min));
        }

        private void moveTo(int mouseX) {
            int before = value();
            // A 4-pixel margin at each end gives the knob's half width, e.g. with left 0 and width
            // 108, a mouse at 54 gives (54-4)/100 = 0.5.
            position = MathHelper.func_151237_a((double) (mouseX - (field_146128_h + 4)) / (field_146120_f - 8),
                    0.0D, 1.0D);
            int now = value();
            // Snap the knob to the value it stands for.
            position = (double) (now - min) / (max - min);
            this.field_146126_j = label.apply(now).func_150254_d();
            // Movement within one step changes neither the value nor the callback.
            if (now != before) {
                onChange.accept(now);
            }
        }

        /** The track is drawn in the disabled button look; only the knob is drawn over it. */
        @Override
        protected int func_146114_a(boolean mouseOver) {
            return 0;
        }

        @Override
        public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
            // Only a press the base class accepts starts a drag.
            if (!super.func_146116_c(mc, mouseX, mouseY)) {
                return false;
            }
            dragging = true;
            moveTo(mouseX);
            return true;
        }

        @Override
        protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
            if (!field_146125_m) {
                return;
            }
            // The drag is followed here, in the draw call, so the knob tracks the mouse on every
            // frame it is drawn.
            if (dragging) {
                moveTo(mouseX);
            }
            mc.func_110434_K().func_110577_a(field_146122_a);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // With width 108 and position 0.5, the knob sits 50 pixels from the left edge.
            int knob = field_146128_h + (int) (position * (field_146120_f - 8));
            // The knob is the two 4 pixel wide ends of the button texture.
            int v = field_146124_l ? 66 : 46;
            func_73729_b(knob, field_146129_i, 0, v, 4, 20);
            func_73729_b(knob + 4, field_146129_i, 196, v, 4, 20);
        }

        @Override
        public void func_146118_a(int mouseX, int mouseY) {
            // Any release ends the drag, wherever the mouse is.
            dragging = false;
        }
    }

    /**
     * A colour to pick: a square filled with the colour, outlined in white while it is the
     * current one.
     */
    static final class Swatch extends Widget {

        private final int rgb;
        private final IntSupplier current;
        private final IntConsumer onPick;

        Swatch(int x, int y, int size, int rgb, IntSupplier current, IntConsumer onPick) {
            super(x, y, size, size);
            this.rgb = rgb;
            this.current = current;
            this.onPick = onPick;
        }

        @Override
        void onPress() {
            onPick.accept(rgb);
        }

        @Override
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            if (!field_146125_m) {
                return;
            }
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                    && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            int outline;
            // Outline priority: disabled first, then being the current colour, then hover.
            if (!field_146124_l) {
                outline = 0xFF2A2A2A;
            } else if (current.getAsInt() == rgb) {
                outline = 0xFFFFFFFF;
            } else if (field_146123_n) {
                outline = 0xFFA0A0A0;
            } else {
                outline = 0xFF505050;
            }
            Gui.func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f,
                    field_146129_i + field_146121_g, outline);
            // The fill is inset 2 pixels to leave the outline as a border. Its alpha is ORed onto
            // rgb, so rgb is expected in the low 24 bits, and a disabled swatch is drawn at alpha
            // 0x50.
            Gui.func_73734_a(field_146128_h + 2, field_146129_i + 2, field_146128_h + field_146120_f - 2,
                    field_146129_i + field_146121_g - 2, (field_146124_l ? 0xFF000000 : 0x50000000) | rgb);
        }
    }
}
