package com.cyletec.client;

import com.cyletec.CyleTec;

import java.awt.AWTException;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;

/** Hands a click to the real desktop, which keeps the input until the game has input of its own again. */
final class FocusHandOff {

    private static boolean active;

    private static Robot robot;

    private FocusHandOff() {}

    static boolean active() {
        return active;
    }

    static void end() {
        active = false;
    }

    /** Clicks the desktop at (x, y), fractions of its size, with the game's mouse button. */
    static void click(double x, double y, int button) {
        // Marked first: the window there takes the focus, which FocusGuard lets happen in fullscreen.
        active = true;
        try {
            Dimension desktop = Toolkit.getDefaultToolkit().getScreenSize();
            if (robot == null) robot = new Robot();
            robot.mouseMove((int) (x * desktop.width), (int) (y * desktop.height));
            int mask = InputEvent.getMaskForButton(button == 1 ? 3 : button == 2 ? 2 : 1);
            robot.mousePress(mask);
            robot.mouseRelease(mask);
        } catch (AWTException | RuntimeException e) {
            active = false;
            CyleTec.LOG.warn("Couldn't hand the click to the desktop", e);
        }
    }
}
