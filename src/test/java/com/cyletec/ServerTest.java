/*
 * Starts the game once for the whole class through Game, whose static setup loads the built mod
 * jar and joins a server, then works the server side in this same process. One test checks that
 * the loader built the mod and registered its block, items and item models. The other sends
 * BuildScreen packets and reads back the world and the player's status message.
 */
package com.cyletec;

import static org.junit.jupiter.api.Assertions.*;

import com.cyletec.boot.ClientSide;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.*;

/** The start and the server's side, in the game as the loader starts it. */
class ServerTest {

	@BeforeAll
	static void start() {
		Game.start();
	}

	@Test
	void loaderStartsTheModAndRegistersItsBlockAndItems() {
		assertInstanceOf(CyleTec.class, Loader.MODS.get("cyletec"));
		assertInstanceOf(ClientSide.class, CyleTec.side);
		assertSame(CyleTec.SCREEN, ForgeRegistries.BLOCKS.getValue(CyleTec.SCREEN.getRegistryName()));
		for (Item item : new Item[] {CyleTec.SCREEN_ITEM, CyleTec.TABLET, CyleTec.SCREEN_BUILDER}) {
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			assertEquals(item.getRegistryName() + "#inventory", ModelLoader.MODELS.get(item).toString());
		}
	}

	@Test
	void buildScreenBuildsTheBoxOnlyWhenThinSmallAndAskedWithTheBuilder() {
		// A 4 by 3 box one block deep at z=5, given with its corners swapped, must build and send
		// no message.
		assertNull(build(CyleTec.SCREEN_BUILDER, new BlockPos(3, 66, 5), new BlockPos(0, 64, 5)));
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(0, 64, 5), new BlockPos(3, 66, 5))) assertTrue(screenAt(pos));
		assertFalse(screenAt(new BlockPos(4, 64, 5)));
		// This box spans two blocks on each of x, y and z, and must be refused as thick with
		// nothing placed.
		assertEquals("cyletec.build.thick", build(CyleTec.SCREEN_BUILDER, new BlockPos(10, 64, 10), new BlockPos(11, 65, 11)));
		assertFalse(screenAt(new BlockPos(10, 64, 10)));
		// Seventeen blocks long on x, from 20 to 36, must be refused as large.
		assertEquals("cyletec.build.large", build(CyleTec.SCREEN_BUILDER, new BlockPos(20, 64, 20), new BlockPos(36, 64, 20)));
		assertFalse(screenAt(new BlockPos(20, 64, 20)));
		// With the tablet held instead of the builder, the request places nothing and sends no
		// message.
		assertNull(build(CyleTec.TABLET, new BlockPos(40, 64, 40), new BlockPos(41, 64, 40)));
		assertFalse(screenAt(new BlockPos(40, 64, 40)));
	}

	/** The key of the status message the player got for sending BuildScreen with this item held. */
	private static String build(Item held, BlockPos from, BlockPos to) {
		EntityPlayerMP player = Main.server.field_147369_b;
		// Cleared first, so a null afterwards means this request sent no message.
		player.status = null;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
		CyleTec.NETWORK.sendToServer(new BuildScreen(from, to));
		return player.status == null ? null : ((TextComponentTranslation) player.status).func_150268_i();
	}

	private static boolean screenAt(BlockPos pos) {
		return Main.server.field_147369_b.field_70170_p.func_180495_p(pos).func_177230_c() == CyleTec.SCREEN;
	}
}
