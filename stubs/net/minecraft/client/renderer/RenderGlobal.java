// Stand-in: see README.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
	/**
	 * Both methods are empty here and render nothing.
	 */
	public void func_72712_a() {}
	public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {}
}
