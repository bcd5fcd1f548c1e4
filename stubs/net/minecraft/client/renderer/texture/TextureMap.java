// Stand-in for the game: see README.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

public class TextureMap {
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();
	private int width;
	public TextureAtlasSprite func_110572_b(String name) {
		return sprites.computeIfAbsent(name, n -> {
			TextureAtlasSprite sprite = new TextureAtlasSprite(n, width);
			width += sprite.func_94211_a();
			return sprite;
		});
	}
	public int func_110552_b() { return 1; }
}
