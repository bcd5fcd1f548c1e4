// Stand-in: see README.
package net.minecraft.util.math;

public final class MathHelper {
	private MathHelper() {}
	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}
	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}
	public static float func_76142_g(float degrees) {
		float d = degrees % 360.0F;
		// Range here is (-180, 180]; Minecraft's is [-180, 180).
		return d > 180.0F ? d - 360.0F : d <= -180.0F ? d + 360.0F : d;
	}
}
