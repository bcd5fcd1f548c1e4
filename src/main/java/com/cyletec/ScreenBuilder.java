package com.cyletec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

/** Builds screens out of screen blocks. */
public final class ScreenBuilder {

    /** The most blocks a screen may have along each side. */
    static final int MAX_SIDE = 16;

    private ScreenBuilder() {}

    public static boolean holdsBuilder(EntityPlayer player) {
        return player.func_184614_ca().func_77973_b() == CyleTec.SCREEN_BUILDER;
    }

    /**
     * Makes every block of the box between the corners a screen block, while the player holds the
     * builder; a box thicker than one block or longer than MAX_SIDE is refused with a message.
     */
    public static void build(EntityPlayer player, BlockPos from, BlockPos to) {
        if (!holdsBuilder(player)) return;
        int dx = Math.abs(from.func_177958_n() - to.func_177958_n()) + 1;
        int dy = Math.abs(from.func_177956_o() - to.func_177956_o()) + 1;
        int dz = Math.abs(from.func_177952_p() - to.func_177952_p()) + 1;
        String refusal = Math.min(dx, Math.min(dy, dz)) > 1 ? "cyletec.build.thick"
                : Math.max(dx, Math.max(dy, dz)) > MAX_SIDE ? "cyletec.build.large" : null;
        if (refusal != null) {
            player.func_146105_b(new TextComponentTranslation(refusal, MAX_SIDE), true);
            return;
        }
        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            player.field_70170_p.func_175656_a(pos, CyleTec.SCREEN.func_176223_P());
        }
    }
}
