// Stand-in: see README.
package net.minecraft.client.resources;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class I18n {
	private static final Properties TEXTS = new Properties();
	private I18n() {}
	public static void load(Collection<String> domains) throws IOException {
		for (String domain : domains) {
			String name = "assets/" + domain + "/lang/en_us.lang";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name)) {
				if (in != null) TEXTS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		}
	}
	/**
	 * A bad format throws here; Minecraft returns a format-error text.
	 */
	public static String func_135052_a(String key, Object... args) {
		String text = TEXTS.getProperty(key);
		return text == null ? key : String.format(text, args);
	}
}
