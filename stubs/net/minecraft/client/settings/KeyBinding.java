// Stand-in: see README.
package net.minecraft.client.settings;

import java.util.*;
import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();
	private final int keyCode;
	private int presses;
	/**
	 * Description and category are dropped here, unlike Minecraft, which keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}
	public static void func_74507_a(int keyCode) {
		for (KeyBinding key : ALL) if (key.keyCode == keyCode) key.presses++;
	}
	public boolean func_151468_f() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
	public int func_151463_i() { return keyCode; }
	public String getDisplayName() { return Keyboard.getKeyName(keyCode); }
}
