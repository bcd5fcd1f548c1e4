// Stand-in: see README.
package net.minecraft.client.renderer.texture;

public final class TextureUtil {
	public static int[][] uploaded;
	public static int[] uploadedAt;
	private TextureUtil() {}
	/**
	 * Records the data instead of uploading it to GL.
	 */
	public static void func_147955_a(int[][] data, int width, int height, int x, int y, boolean blur, boolean clamp) {
		uploaded = data;
		uploadedAt = new int[] {width, height, x, y};
	}
}
