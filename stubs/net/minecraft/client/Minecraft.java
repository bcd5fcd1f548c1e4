// Stand-in: see README.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
	private static Minecraft instance;
	public final File field_71412_D;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public GuiScreen field_71462_r;
	public WorldClient field_71441_e;
	public EntityPlayerSP field_71439_g;
	public RayTraceResult field_71476_x;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final RenderGlobal field_71438_f = new RenderGlobal();
	public NetHandlerPlayClient connection;
	private final TextureManager textures = new TextureManager();
	private final TextureMap blockTextures = new TextureMap();
	private final BlockColors blockColors = new BlockColors();
	public Minecraft(File gameDir) {
		field_71412_D = gameDir;
		instance = this;
	}
	public static Minecraft func_71410_x() { return instance; }
	public NetHandlerPlayClient func_147114_u() { return connection; }
	public BlockColors func_184125_al() { return blockColors; }
	public TextureManager func_110434_K() { return textures; }
	public TextureMap func_147117_R() { return blockTextures; }
	/**
	 * Unlike Minecraft's, this stub posts no GuiOpenEvent and leaves a null screen null instead of
	 * opening a menu.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
