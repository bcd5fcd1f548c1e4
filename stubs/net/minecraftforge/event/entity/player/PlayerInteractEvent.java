// Stand-in: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(EntityPlayer player) { super(player); }
	public World getWorld() { return getEntityPlayer().field_70170_p; }
	/**
	 * Empty here; Forge keeps the result for canceled events.
	 */
	public void setCancellationResult(EnumActionResult result) {}
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player) { super(player); }
	}
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(EntityPlayer player) { super(player); }
	}
	public static class EntityInteract extends PlayerInteractEvent {
		public EntityInteract(EntityPlayer player) { super(player); }
	}
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(EntityPlayer player) { super(player); }
	}
}
