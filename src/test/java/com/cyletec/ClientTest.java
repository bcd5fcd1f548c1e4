/*
 * Drives the client through helpers on Main and Game that press keys, click, draw frames and join
 * servers. It checks the results on screens, textures, the pointer and the world. Each test begins
 * with no menu open and an empty main hand. The two ordered tests run first, and the second relies
 * on the first having turned picture in picture on.
 */
package com.cyletec;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.Reader;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.*;
import org.lwjgl.input.Keyboard;

/** The client's part, through the game's input, frames and events, on a (virtual) display. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {

	private final Minecraft mc = Minecraft.func_71410_x();

	@BeforeEach
	void inTheWorld() {
		Game.start();
		mc.func_147108_a(null);
		hold(ItemStack.field_190927_a);
	}

	@Test
	@Order(1)
	void settingsScreenChangesSavesAndColoursTheFrames() throws Exception {
		GuiScreen parent = new GuiScreen();
		mc.func_147108_a(Loader.GUI_FACTORIES.get("cyletec").createConfigGui(parent));
		// At 427 by 240, the rows start at (113, 40), 24 apart: fullscreen stays (disabled here),
		// picture in picture, the size slider's middle, the fourth colour, then Done.
		for (int[] at : new int[][] {{120, 45}, {120, 69}, {213, 93}, {205, 117}, {120, 149}}) Main.click(0, at[0], at[1]);
		assertSame(parent, mc.field_71462_r);
		Properties saved = new Properties();
		try (Reader in = Files.newBufferedReader(Game.DIR.resolve("config/cyletec.properties"))) {
			saved.load(in);
		}
		// Picture in picture goes from off to on, and the slider's middle of 10 to 50 gives 30.
		// The fourth swatch spans 113 + 3 * 29 = 200 to 226 and holds the click at 205, while the
		// disabled fullscreen toggle stays false.
		assertEquals("{frameColor=2F5FA8, fullscreenStays=false, pictureInPicture=true, pictureSize=30}", new TreeMap<>(saved).toString());
		// Tint index 0 is the frame, so it reads back the picked colour.
		assertEquals(0x2F5FA8, mc.func_184125_al().func_186724_a(CyleTec.SCREEN.func_176223_P(), null, null, 0));
	}

	@Test
	@Order(2)
	void framesTakeTheDesktopIntoItsTextureTheScreensAndThePicture() throws Exception {
		// Longer than the 50 ms between pictures, so this frame takes a fresh one.
		Thread.sleep(60);
		Main.frame();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Map.Entry<ResourceLocation, DynamicTexture> desktop = mc.func_110434_K().dynamic.entrySet().iterator().next();
		assertEquals(screen.width * screen.height, desktop.getValue().func_110565_c().length);
		assertArrayEquals(new int[] {16, 16, 0, 0}, TextureUtil.uploadedAt);
		// With picture in picture on and no menu open, the desktop picture is the bound texture.
		assertEquals(desktop.getKey(), mc.func_110434_K().bound); // picture in picture is on
	}

	@Test
	void tabletOrKeyOpensTheDesktopWhichHidesTheHudUntilClosed() throws Exception {
		hold(new ItemStack(CyleTec.TABLET));
		// Button 1 with the tablet in hand uses it, which opens the desktop.
		Main.click(1, 0, 0);
		assertTrue(hudHidden());
		Main.key(Keyboard.KEY_ESCAPE, '\u001b');
		assertFalse(hudHidden());
		Main.key(Keyboard.KEY_K, 'k');
		assertEquals("DesktopScreen", mc.field_71462_r.getClass().getSimpleName());
		Main.key(Keyboard.KEY_K, 'k');
		assertNull(mc.field_71462_r);
		List<String> tooltip = new ArrayList<>();
		CyleTec.TABLET.func_77624_a(null, null, tooltip, null);
		assertEquals("[Press K to open the desktop]", tooltip.toString());
	}

	@Test
	void worldScreenHandsClicksToTheDesktopAndOpensItWhenUsed() throws Exception {
		BlockPos pos = new BlockPos(5, 64, 5);
		mc.field_71441_e.func_175656_a(pos, CyleTec.SCREEN.func_176223_P());
		// The south side, a quarter across its picture and half way down.
		aim(new Vec3d(5 + (1 + 14 * 0.25) / 16, 64.5, 6), EnumFacing.SOUTH, pos);
		Main.click(0, 0, 0);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// The hit gives u = (0.28125 - 0.0625) / 0.875 = 0.25 and v = (65 - 64.5 - 0.0625) / 0.875
		// = 0.5, so the pointer lands a quarter across and half way down.
		assertEquals(new Point(screen.width / 4, screen.height / 2), MouseInfo.getPointerInfo().getLocation());
		String line = "Keys go to the desktop until you click the game";
		Main.frame();
		assertTrue(mc.field_71466_p.drawn.contains(line));
		// A key reaching the game ends the hand-off, so the line goes.
		Main.key(Keyboard.KEY_W, 'w');
		Main.frame();
		assertFalse(mc.field_71466_p.drawn.contains(line));

		mc.field_71439_g.field_70177_z = 90;
		Main.click(1, 0, 0);
		// The glide has only begun, so no screen is open yet.
		Main.frame();
		assertNull(mc.field_71462_r);
		// Longer than the 500 ms glide, so the next frame ends it and opens the desktop.
		Thread.sleep(550);
		Main.frame();
		assertEquals(0, Main.camera.getYaw() % 360, 0.001); // facing north, to the south side
		assertEquals("DesktopScreen", mc.field_71462_r.getClass().getSimpleName());
	}

	@Test
	void builderAttacksMarkCornersBuildOnTheServerAndAreTaken() {
		hold(new ItemStack(CyleTec.SCREEN_BUILDER));
		// Integer x / 2 gives the corner (0, 70, 0), then the same block again, which is ignored
		// but still taken, then (2, 71, 0). That box is 3 by 2 by 1, one block thick and under 16,
		// so the server fills it, including (1, 71, 0).
		for (int x : new int[] {0, 0, 2}) assertTrue(attack(new BlockPos(x, 70 + x / 2, 0)));
		assertSame(CyleTec.SCREEN, Main.server.field_147369_b.field_70170_p.func_180495_p(new BlockPos(1, 71, 0)).func_177230_c());
		hold(ItemStack.field_190927_a);
		// With an empty hand the attack goes back to the game.
		assertFalse(attack(new BlockPos(0, 70, 0)));
	}

	@Test
	void creativeSearchDropsTheModsItemsOnlyOnServersWithoutTheMod() throws Exception {
		GuiContainerCreative creative = new GuiContainerCreative(mc.field_71439_g);
		List<ItemStack> found = ((GuiContainerCreative.ContainerCreative) creative.field_147002_h).field_148330_a;
		assertTrue(search(creative, found));
		Main.join(Collections.emptyMap());
		assertFalse(search(creative, found));
		// Without a connection the items are listed again.
		mc.connection = null;
		assertTrue(search(creative, found));
		Main.join(Collections.singletonMap(CyleTec.MODID, Tags.VERSION));
	}

	/** Whether the mod's items are listed after a key in the creative menu. */
	private boolean search(GuiScreen creative, List<ItemStack> found) throws Exception {
		mc.func_147108_a(creative);
		Main.key(Keyboard.KEY_A, 'a');
		// The three are the screen block's item, the tablet and the builder.
		return found.stream().filter(s -> s.func_77973_b().getRegistryName().func_110624_b().equals("cyletec")).count() == 3;
	}

	private void hold(ItemStack stack) {
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	private void aim(Vec3d at, EnumFacing side, BlockPos pos) {
		mc.field_71476_x = new RayTraceResult(at, side, pos);
	}

	private boolean hudHidden() {
		// Posting returns true when a listener cancelled the event.
		return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL, new ScaledResolution(mc)));
	}

	/** Whether the game's attack on the block was taken from it. */
	private boolean attack(BlockPos pos) {
		// No hit vector is needed, since the builder reads only the hit's type and block position.
		aim(null, EnumFacing.UP, pos);
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(mc.field_71439_g));
	}
}
