// Stand-in: see README.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.EntityViewRenderEvent.CameraSetup;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.RenderGameOverlayEvent.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.*;

/**
 * The launcher (--gameDir, --ticks): loads the mods, enters a world with a player, runs the ticks
 * and frames, and exits. Its static methods are the game's part in ticks, frames and input.
 */
public final class Main {
	/** The integrated server's end of the connection. */
	public static NetHandlerPlayServer server;
	/** The last frame's camera, as its handlers left it. */
	public static CameraSetup camera;
	private static int mouseX, mouseY;
	public static void main(String[] args) throws Exception {
		File dir = new File("run");
		int ticks = 20;
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("--gameDir")) dir = new File(args[i + 1]);
			if (args[i].equals("--ticks")) ticks = Integer.parseInt(args[i + 1]);
		}
		Loader.load(dir);
		Map<String, String> mods = new HashMap<>();
		for (Object mod : Loader.MODS.values()) {
			Mod about = mod.getClass().getAnnotation(Mod.class);
			mods.put(about.modid(), about.version());
		}
		join(mods);
		for (int i = 0; i < ticks; i++) {
			tick();
			frame();
		}
		System.out.println("Ran " + ticks + " ticks in " + dir);
		System.exit(0);
	}
	/** Enters a world of a server that has these mods, unless a mod refuses it. */
	public static void join(Map<String, String> serverMods) throws Exception {
		if (!Loader.accepts(serverMods)) throw new IllegalStateException("A mod refused the server");
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
		EntityPlayerMP player = new EntityPlayerMP(new WorldServer());
		player.hands = mc.field_71439_g.hands; // one player on both sides of a single player game
		server = new NetHandlerPlayServer(player);
		mc.connection = new NetHandlerPlayClient(server);
	}
	public static void tick() {
		post(new ClientTickEvent(Phase.START));
		post(new ClientTickEvent(Phase.END));
	}
	public static void frame() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71466_p.drawn.clear();
		post(new RenderTickEvent(Phase.START, 1));
		if (mc.field_71441_e != null) {
			post(camera = new CameraSetup(mc.field_71439_g.field_70177_z + 180, mc.field_71439_g.field_70125_A));
			post(new RenderWorldLastEvent(1));
			ScaledResolution res = new ScaledResolution(mc);
			if (!post(new Pre(ElementType.ALL, res))) {
				post(new Pre(ElementType.HOTBAR, res));
				post(new Post(ElementType.HOTBAR, res));
				post(new Post(ElementType.ALL, res));
			}
		}
		if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouseX, mouseY, 1);
		post(new RenderTickEvent(Phase.END, 1));
	}
	/** A key press: to the open screen, else to the key bindings. */
	public static void key(int keyCode, char typed) throws IOException {
		Minecraft mc = Minecraft.func_71410_x();
		GuiScreen screen = mc.field_71462_r;
		if (screen == null) {
			KeyBinding.func_74507_a(keyCode);
			post(new InputEvent.KeyInputEvent());
			return;
		}
		screen.typeKey(typed, keyCode);
		if (mc.field_71462_r == screen) post(new GuiScreenEvent.KeyboardInputEvent.Post(screen));
	}
	/** A press and release at (x, y): to the open screen, else an attack (left) or use (right). */
	public static void click(int button, int x, int y) throws IOException {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP player = mc.field_71439_g;
		boolean onBlock = mc.field_71476_x != null && mc.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK;
		mouseX = x;
		mouseY = y;
		for (boolean down : new boolean[] {true, false}) {
			if (post(new MouseEvent(button, down))) continue;
			if (mc.field_71462_r != null) mc.field_71462_r.mouse(x, y, button, down);
			else if (down && button == 0 && onBlock) post(new PlayerInteractEvent.LeftClickBlock(player));
			else if (down && button == 1 && !(onBlock && post(new PlayerInteractEvent.RightClickBlock(player)))
					&& !post(new PlayerInteractEvent.RightClickItem(player)))
				player.func_184614_ca().func_77973_b().func_77659_a(mc.field_71441_e, player, EnumHand.MAIN_HAND);
		}
	}
	private static boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}
}
