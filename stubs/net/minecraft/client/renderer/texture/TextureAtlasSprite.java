// Stand-in: see README.
package net.minecraft.client.renderer.texture;

/** Every sprite is 16 by 16 at the atlas's origin: nothing is stitched here. */
public class TextureAtlasSprite {
	public int func_94211_a() { return 16; }
	public int func_94216_b() { return 16; }
	public int func_130010_a() { return 0; }
	public int func_110967_i() { return 0; }
}
