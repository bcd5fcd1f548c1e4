// Stand-in: see README.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;
	private GuiButton pressed;
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}
	public void func_73866_w_() {}
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
	}
	/**
	 * Posts no ActionPerformedEvent and plays no press sound here, unlike Forge's GuiScreen, which
	 * wraps actionPerformed in those events.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton button = field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				pressed = button;
				func_146284_a(button);
			}
		}
	}
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		if (pressed != null && state == 0) {
			pressed.func_146118_a(mouseX, mouseY);
			pressed = null;
		}
	}
	protected void func_146284_a(GuiButton button) throws IOException {}
	public boolean func_73868_f() { return true; }
	public void func_146281_b() {}
	public void func_146276_q_() {
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.BackgroundDrawnEvent(this));
	}
	/**
	 * Records every line at one point here; Minecraft draws a boxed tooltip with the lines
	 * stacked.
	 */
	public void func_146283_a(List<String> lines, int x, int y) {
		for (String line : lines) field_146289_q.func_175063_a(line, x + 12, y - 12, 0xFFFFFF);
	}
	public void mouse(int x, int y, int button, boolean down) throws IOException {
		if (down) func_73864_a(x, y, button);
		else func_146286_b(x, y, button);
	}
	public void typeKey(char typedChar, int keyCode) throws IOException { func_73869_a(typedChar, keyCode); }
}
