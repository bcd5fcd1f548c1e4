// Stand-in: see README.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.jar.*;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkCheckHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/** Loads the mods of the game folder's mods/ as Forge does on a client. */
public final class Loader {
	/** Each mod's instance by mod id, and what the mod list offers as its settings screen. */
	public static final Map<String, Object> MODS = new LinkedHashMap<>();
	public static final Map<String, IModGuiFactory> GUI_FACTORIES = new HashMap<>();
	public static void load(File gameDir) throws Exception {
		Minecraft mc = new Minecraft(gameDir);
		File[] jars = new File(gameDir, "mods").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars == null) jars = new File[0];
		URL[] urls = new URL[jars.length];
		for (int i = 0; i < jars.length; i++) urls[i] = jars[i].toURI().toURL();
		ClassLoader loader = new URLClassLoader(urls, Loader.class.getClassLoader());
		Thread.currentThread().setContextClassLoader(loader);
		List<Class<?>> classes = new ArrayList<>();
		for (File jar : jars) {
			try (JarFile file = new JarFile(jar)) {
				for (JarEntry entry : Collections.list(file.entries())) {
					String name = entry.getName();
					if (name.endsWith(".class")) try {
						classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
					} catch (ClassNotFoundException | LinkageError e) {
						// needs what the game lacks, so no mod class
					}
				}
			}
		}
		for (Class<?> c : classes) {
			if (!c.isAnnotationPresent(Mod.class)) continue;
			MODS.put(c.getAnnotation(Mod.class).modid(), c.newInstance());
			for (Field f : c.getFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				// An empty clientSide makes Class.forName fail here; Forge falls back to a nested
				// ClientProxy of the field's class.
				if (proxy != null) f.set(null, Class.forName(proxy.clientSide(), true, loader).newInstance());
			}
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null && Arrays.asList(s.value()).contains(Side.CLIENT)) EVENT_BUS.register(c);
		}
		I18n.load(MODS.keySet());
		EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		EVENT_BUS.post(new ModelRegistryEvent());
		// Only the initialization event reaches @EventHandler methods; Forge also sends pre- and
		// post-initialization.
		for (Object mod : MODS.values()) call(mod, Mod.EventHandler.class, new FMLInitializationEvent());
		for (Map.Entry<String, Object> e : MODS.entrySet()) {
			String factory = e.getValue().getClass().getAnnotation(Mod.class).guiFactory();
			if (factory.isEmpty()) continue;
			IModGuiFactory f = (IModGuiFactory) Class.forName(factory, true, loader).newInstance();
			f.initialize(mc);
			GUI_FACTORIES.put(e.getKey(), f);
			System.out.println("Mod list: " + e.getKey() + ", settings offered: " + f.hasConfigGui());
		}
	}
	/** Joining a server: false when a mod's @NetworkCheckHandler refuses its mods. */
	public static boolean accepts(Map<String, String> serverMods) throws Exception {
		// A mod without a handler always accepts here; Forge then compares versions instead.
		for (Object mod : MODS.values()) if (!call(mod, NetworkCheckHandler.class, serverMods, Side.SERVER)) return false;
		return true;
	}
	private static boolean call(Object mod, Class<? extends Annotation> mark, Object... args) throws Exception {
		boolean all = true;
		for (Method m : mod.getClass().getMethods()) {
			// Each marked method gets the same arguments whatever its parameters; Forge picks
			// @EventHandler methods by their event type.
			if (m.isAnnotationPresent(mark)) all &= !Boolean.FALSE.equals(m.invoke(mod, args));
		}
		return all;
	}
}
