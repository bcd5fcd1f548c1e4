// Stand-in: see README.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	public ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	public ITextComponent status;
	public EntityPlayer(World world) { super(world); }
	public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
	public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	/**
	 * Ignores actionBar and just keeps the message in status instead of showing it.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) { status = message; }
}
