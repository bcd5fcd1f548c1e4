package com.cyletec.client;

import com.cyletec.BuildScreen;
import com.cyletec.CyleTec;
import com.cyletec.ScreenBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

/** The screen builder in the player's hand: an attack on each of two blocks marks a screen's corners. */
final class ScreenBuilderClient {

    /** The first corner, until a second is attacked. */
    private static BlockPos corner;

    private ScreenBuilderClient() {}

    /** Every attack is taken while the builder is held, so it never breaks blocks. */
    static boolean onAttack() {
        Minecraft mc = Minecraft.func_71410_x();
        if (!ScreenBuilder.holdsBuilder(mc.field_71439_g)) return false;
        BlockPos pos = aimedBlock(mc);
        if (pos == null || pos.equals(corner)) return true;
        if (corner == null) {
            corner = pos;
        } else {
            CyleTec.NETWORK.sendToServer(new BuildScreen(corner, pos));
            corner = null;
        }
        return true;
    }

    /** Outlines the box from the corner to the block aimed at. */
    static void render(Minecraft mc, float partialTicks) {
        BlockPos pos = aimedBlock(mc);
        if (corner == null || pos == null || !ScreenBuilder.holdsBuilder(mc.field_71439_g)) return;
        Entity e = mc.field_71439_g;
        double x = e.field_70142_S + (e.field_70165_t - e.field_70142_S) * partialTicks;
        double y = e.field_70137_T + (e.field_70163_u - e.field_70137_T) * partialTicks;
        double z = e.field_70136_U + (e.field_70161_v - e.field_70136_U) * partialTicks;
        GlStateManager.func_179090_x();
        RenderGlobal.func_189697_a(new AxisAlignedBB(corner, pos).func_72321_a(1, 1, 1).func_72317_d(-x, -y, -z),
                1.0F, 1.0F, 1.0F, 0.8F);
        GlStateManager.func_179098_w();
    }

    private static BlockPos aimedBlock(Minecraft mc) {
        RayTraceResult hit = mc.field_71476_x;
        return hit != null && hit.field_72313_a == RayTraceResult.Type.BLOCK ? hit.func_178782_a() : null;
    }
}
