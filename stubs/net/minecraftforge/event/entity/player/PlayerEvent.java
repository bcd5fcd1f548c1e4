// Stand-in: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
	private final EntityPlayer player;
	public PlayerEvent(EntityPlayer player) { this.player = player; }
	public EntityPlayer getEntityPlayer() { return player; }
}
