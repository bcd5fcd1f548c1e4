package com.cyletec.client;

/** The colours of the screen blocks' faces. */
final class ScreenFrames {

    private ScreenFrames() {}

    /** Tint index 0 is the frame, in the chosen colour; any other face is left untinted. */
    static int tint(int tintIndex) {
        return tintIndex == 0 ? DesktopConfig.frameColor : 0xFFFFFF;
    }
}
