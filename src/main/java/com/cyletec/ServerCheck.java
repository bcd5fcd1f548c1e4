package com.cyletec;

import java.util.function.BooleanSupplier;

/** Whether the server played on has this mod. */
public final class ServerCheck {

    /** A server always has the mod; the client's side replaces this with its own answer. */
    public static BooleanSupplier serverHasMod = () -> true;

    static volatile boolean heard;

    private ServerCheck() {}

    /** Whether the server joined last listed this mod. */
    public static boolean heard() {
        return heard;
    }
}
