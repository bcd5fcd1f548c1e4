// Stand-in: see README.
package net.minecraft.client.gui;

import java.util.*;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();
	/**
	 * A flat 6 per character here; Minecraft measures each glyph.
	 */
	public int func_78256_a(String text) { return text.length() * 6; }
	public int func_175063_a(String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + func_78256_a(text);
	}
}
