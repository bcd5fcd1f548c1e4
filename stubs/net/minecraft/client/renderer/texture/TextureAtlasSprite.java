// Stand-in for the game: see README.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/** The size of assets/DOMAIN/textures/PATH.png, or 16 by 16. */
public class TextureAtlasSprite {
	private final int originX;
	private int width = 16, height = 16;
	TextureAtlasSprite(String name, int originX) {
		this.originX = originX;
		ResourceLocation l = new ResourceLocation(name);
		String file = "assets/" + l.func_110624_b() + "/textures/" + l.func_110623_a() + ".png";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
			BufferedImage image = ImageIO.read(in);
			width = image.getWidth();
			height = image.getHeight();
		} catch (IOException | RuntimeException e) {
			// missing: the size of the missing-texture sprite
		}
	}
	public int func_94211_a() { return width; }
	public int func_94216_b() { return height; }
	public int func_130010_a() { return originX; }
	public int func_110967_i() { return 0; }
}
