// Stand-in: see README.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public final class ClientRegistry {
	private ClientRegistry() {}
	/**
	 * Empty here; Forge adds the key to the game's controls list.
	 */
	public static void registerKeyBinding(KeyBinding key) {}
}
