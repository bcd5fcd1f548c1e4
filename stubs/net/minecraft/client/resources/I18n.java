// Stand-in for the game: see README.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Properties;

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
	public static String func_135052_a(String key, Object... args) {
		String text = TEXTS.getProperty(key);
		return text == null ? key : String.format(text, args);
	}
}
