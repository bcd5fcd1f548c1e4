package com.cyletec.client;

import com.cyletec.core.Win32;

import java.lang.reflect.Field;

import org.lwjgl.opengl.Display;

/** The game window, as Windows knows it. */
final class GameWindow {

    private GameWindow() {}

    /** From LWJGL's Windows display; 0 before it is created, and off Windows, where Display isn't touched. */
    static long hwnd() {
        if (!Win32.SUPPORTED || !Display.isCreated()) return 0;
        try {
            Field impl = Display.class.getDeclaredField("display_impl");
            impl.setAccessible(true);
            Object display = impl.get(null);
            Field hwnd = display.getClass().getDeclaredField("hwnd");
            hwnd.setAccessible(true);
            return hwnd.getLong(display);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
