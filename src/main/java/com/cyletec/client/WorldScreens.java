package com.cyletec.client;

import com.cyletec.CyleTec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

/** The desktop on the screen blocks in the world. */
final class WorldScreens {

    /** How far in from each edge of a side the picture starts, as the block model has it. */
    private static final double FRAME = 1 / 16.0;

    private WorldScreens() {}

    /** Copies a picture taken this frame into the screen blocks' sprite, scaled to its size. */
    static void frame() {
        if (!PictureInPicture.fresh) return;
        TextureMap atlas = Minecraft.func_71410_x().func_147117_R();
        TextureAtlasSprite sprite = atlas.func_110572_b("cyletec:blocks/screen");
        int w = sprite.func_94211_a();
        int h = sprite.func_94216_b();
        int[] from = PictureInPicture.picture.func_110565_c();
        int[] to = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                to[y * w + x] = from[y * PictureInPicture.height / h * PictureInPicture.width + x * PictureInPicture.width / w];
            }
        }
        GlStateManager.func_179144_i(atlas.func_110552_b());
        TextureUtil.func_147955_a(new int[][] {to}, w, h, sprite.func_130010_a(), sprite.func_110967_i(), false, false);
    }

    /** The desktop's point under the crosshair, as fractions of its size; null off a screen's picture. */
    static double[] aimed(Minecraft mc) {
        RayTraceResult hit = mc.field_71476_x;
        if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK) return null;
        BlockPos pos = hit.func_178782_a();
        EnumFacing side = hit.field_178784_b;
        if (side == EnumFacing.UP || side == EnumFacing.DOWN
                || mc.field_71441_e.func_180495_p(pos).func_177230_c() != CyleTec.SCREEN) return null;
        double x = hit.field_72307_f.field_72450_a - pos.func_177958_n();
        double z = hit.field_72307_f.field_72449_c - pos.func_177952_p();
        // Left to right as seen from in front of the side, and down from its top, as its face shows the picture.
        double u = side == EnumFacing.SOUTH ? x : side == EnumFacing.NORTH ? 1 - x : side == EnumFacing.WEST ? z : 1 - z;
        double v = pos.func_177956_o() + 1 - hit.field_72307_f.field_72448_b;
        u = (u - FRAME) / (1 - 2 * FRAME);
        v = (v - FRAME) / (1 - 2 * FRAME);
        return u < 0 || u >= 1 || v < 0 || v >= 1 ? null : new double[] {u, v};
    }
}
