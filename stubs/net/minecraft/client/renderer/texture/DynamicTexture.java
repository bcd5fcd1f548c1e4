// Stand-in: see README.
package net.minecraft.client.renderer.texture;

public class DynamicTexture {
	private final int[] data;
	public DynamicTexture(int width, int height) { data = new int[width * height]; }
	public int[] func_110565_c() { return data; }
	/**
	 * Uploads nothing here; Minecraft copies the data into its GL texture.
	 */
	public void func_110564_a() {}
}
