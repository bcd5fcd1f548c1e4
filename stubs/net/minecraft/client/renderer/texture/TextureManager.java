// Stand-in: see README.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, DynamicTexture> dynamic = new HashMap<>();
	public ResourceLocation bound;
	/**
	 * Only records the location; Minecraft binds the GL texture.
	 */
	public void func_110577_a(ResourceLocation location) { bound = location; }
	public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
		ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + (dynamic.size() + 1));
		dynamic.put(location, texture);
		return location;
	}
	public void func_147645_c(ResourceLocation location) { dynamic.remove(location); }
}
