// Stand-in: see README.
package net.minecraft.client.renderer.texture;

public class TextureMap {
	public TextureAtlasSprite func_110572_b(String name) { return new TextureAtlasSprite(); }
	/**
	 * Fixed at 1 here, not a real GL texture id.
	 */
	public int func_110552_b() { return 1; }
}
