// Stand-in: see README.
package net.minecraftforge.client.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class ModelLoader {
	public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();
	private ModelLoader() {}
	/**
	 * Metadata is ignored, unlike Forge, which keys models by it.
	 */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		MODELS.put(item, model);
	}
}
