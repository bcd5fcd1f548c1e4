// Stand-in: see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
	public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true, field_146125_m = true;
	protected boolean field_146123_n;
	/**
	 * The id is dropped here; Minecraft's button keeps it.
	 */
	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}
	protected int func_146114_a(boolean mouseOver) { return !field_146124_l ? 0 : mouseOver ? 2 : 1; }
	/**
	 * Draws no texture or label here, unlike Minecraft's button.
	 */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		field_146123_n = over(mouseX, mouseY);
		if (field_146125_m) func_146119_b(mc, mouseX, mouseY);
	}
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {}
	public void func_146118_a(int mouseX, int mouseY) {}
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && over(mouseX, mouseY);
	}
	private boolean over(int x, int y) {
		return field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
	public boolean func_146115_a() { return field_146123_n; }
}
