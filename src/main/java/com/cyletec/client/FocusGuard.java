package com.cyletec.client;

import com.cyletec.CyleTec;
import com.cyletec.core.Win32;
import com.sun.jna.CallbackReference;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;

/**
 * Subclasses the game window's procedure so that, in fullscreen, a focus loss that the mod
 * caused ({@link FocusHandOff#active}) or that the `fullscreenStays` option allows is handed on
 * to LWJGL with its fullscreen flag briefly cleared, so the game window doesn't minimize.
 */
final class FocusGuard {

    /**
     * Win32 values: the message a window gets on losing keyboard focus, and the SetWindowLongPtr
     * index of its window procedure.
     */
    private static final int WM_KILLFOCUS = 0x0008;
    private static final int GWLP_WNDPROC = -4;

    /**
     * 0 until a window is subclassed; lwjgl is the procedure it had before, which every message is
     * handed on to.
     */
    private static long window;
    private static Pointer lwjgl;
    /**
     * Kept in a static field so JNA's callback stays reachable for as long as Windows may call it.
     */
    private static WinUser.WindowProc proc;
    private static Field fullscreen;
    /**
     * Once set, tick never tries again.
     */
    private static boolean failed;

    private FocusGuard() {}

    static void tick(Minecraft mc) {
        if (failed || !Win32.SUPPORTED) {
            return;
        }

        long hwnd = GameWindow.hwnd();
        if (hwnd == 0 || hwnd == window) {
            // Either not known yet or already subclassed.
            return;
        }

        // A handle other than the stored one is subclassed anew, reusing the field and the closure
        // made the first time.
        try {
            if (proc == null) {
                // The reflection and the closure are prepared once, before the window is touched
                // at all, while failing here is still failing before it.
                fullscreen = Display.class.getDeclaredField("fullscreen");
                fullscreen.setAccessible(true);
                proc = new WinUser.WindowProc() {
                    @Override
                    public WinDef.LRESULT callback(WinDef.HWND w, int msg, WinDef.WPARAM wParam, WinDef.LPARAM lParam) {
                        return handle(w, msg, wParam, lParam);
                    }
                };
            }

            WinDef.HWND w = new WinDef.HWND(new Pointer(hwnd));
            Pointer old = User32.INSTANCE.SetWindowLongPtr(w, GWLP_WNDPROC,
                    CallbackReference.getFunctionPointer(proc));
            // SetWindowLongPtr returns the procedure it replaced; null counts as failure, and
            // window stays unset.
            if (old == null) {
                throw new IllegalStateException("Windows didn't take it (error "
                        + Native.getLastError() + ")");
            }
            lwjgl = old;
            window = hwnd;
            CyleTec.LOG.info("Watching the game window's focus messages, so fullscreen can stay up "
                    + "when another window gets the focus");
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            failed = true;
            CyleTec.LOG.warn("Couldn't watch the game window's focus messages: fullscreen Minecraft "
                    + "minimizes whenever another window gets the focus", e);
        }
    }

    /**
     * Every message other than a matching WM_KILLFOCUS goes to LWJGL's procedure untouched.
     */
    private static WinDef.LRESULT handle(WinDef.HWND w, int msg, WinDef.WPARAM wParam, WinDef.LPARAM lParam) {
        if (msg == WM_KILLFOCUS && Display.isFullscreen()
                && (FocusHandOff.active() || DesktopConfig.fullscreenStays)) {
            try {
                // For the duration of the handling, LWJGL is told it isn't fullscreen, so it
                // doesn't minimize the window on losing the focus.
                fullscreen.setBoolean(null, false);
                try {
                    return User32.INSTANCE.CallWindowProc(lwjgl, w, msg, wParam, lParam);
                } finally {
                    fullscreen.setBoolean(null, true);
                }
            } catch (IllegalAccessException e) {
                // The message still has to go through, so it is handed on below.
            }
        }
        return User32.INSTANCE.CallWindowProc(lwjgl, w, msg, wParam, lParam);
    }

    /**
     * Whether the current game window is the one subclassed.
     */
    static boolean watching() {
        // False before any window is subclassed, and once the game window's handle differs from
        // the subclassed one.
        return window != 0 && window == GameWindow.hwnd();
    }
}
