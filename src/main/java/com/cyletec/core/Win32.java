package com.cyletec.core;

import com.sun.jna.Platform;

/** Whether the parts of the mod that only Windows has can run. */
public final class Win32 {

    /** Whether this is Windows. */
    public static final boolean SUPPORTED = Platform.isWindows();

    private Win32() {}
}
