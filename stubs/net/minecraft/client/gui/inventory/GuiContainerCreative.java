// Stand-in: see README.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.*;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Its search lists every item again on each key. */
public class GuiContainerCreative extends GuiContainer {
	public GuiContainerCreative(EntityPlayer player) { super(new ContainerCreative()); }
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
		NonNullList<ItemStack> list = ((ContainerCreative) field_147002_h).field_148330_a;
		list.clear();
		for (Item item : ForgeRegistries.ITEMS) list.add(new ItemStack(item));
	}
	public static class ContainerCreative extends Container {
		public NonNullList<ItemStack> field_148330_a = NonNullList.func_191196_a();
		/**
		 * Empty here; Minecraft's container scrolls its shown slots to this position.
		 */
		public void func_148329_a(float position) {}
	}
}
