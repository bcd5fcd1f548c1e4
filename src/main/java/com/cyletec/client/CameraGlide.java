package com.cyletec.client;

import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;

/** Turns the camera from the player's view to face a screen, then runs what was to follow. */
final class CameraGlide {

    private static final double NANOS = 500_000_000.0;

    private static long start;

    private static float yaw;

    /** Runs when the glide ends; null while none runs. */
    private static Runnable then;

    private CameraGlide() {}

    /** Glides to this yaw, level, over half a second. */
    static void start(float targetYaw, Runnable next) {
        start = System.nanoTime();
        yaw = targetYaw;
        then = next;
    }

    static void apply(EntityViewRenderEvent.CameraSetup event) {
        if (then == null) return;
        double t = Math.min(1, (System.nanoTime() - start) / NANOS);
        float eased = (float) (t * t * (3 - 2 * t));
        // The event's yaw is the player's plus 180; the yaw turns the shorter way.
        event.setYaw(event.getYaw() + MathHelper.func_76142_g(yaw - (event.getYaw() - 180)) * eased);
        event.setPitch(event.getPitch() * (1 - eased));
        if (t < 1) return;
        Runnable next = then;
        then = null;
        next.run();
    }
}
