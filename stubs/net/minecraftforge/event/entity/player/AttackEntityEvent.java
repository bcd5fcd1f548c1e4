// Stand-in: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class AttackEntityEvent extends PlayerEvent {
	/**
	 * Takes no target entity, unlike Forge's event.
	 */
	public AttackEntityEvent(EntityPlayer player) { super(player); }
}
