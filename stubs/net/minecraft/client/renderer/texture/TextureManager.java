// Stand-in for the game: see README.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, DynamicTexture> dynamic = new HashMap<>();
	public ResourceLocation bound;
	private final Map<String, Integer> made = new HashMap<>();
	public void func_110577_a(ResourceLocation location) { bound = location; }
	public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
		ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + made.merge(name, 1, Integer::sum));
		dynamic.put(location, texture);
		return location;
	}
	public void func_147645_c(ResourceLocation location) { dynamic.remove(location); }
}
