// Stand-in: see README.
package net.minecraft.client.renderer;

public final class GlStateManager {
	public enum SourceFactor { ONE, SRC_ALPHA }
	public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }
	private GlStateManager() {}
	/**
	 * Each method is empty here; no GL state changes.
	 */
	public static void func_179131_c(float red, float green, float blue, float alpha) {}
	public static void func_179147_l() {}
	public static void func_187428_a(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) {}
	public static void func_179144_i(int texture) {}
	public static void func_179090_x() {}
	public static void func_179098_w() {}
}
