package com.cyletec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.cyletec.boot.ClientSide;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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
        assertSame(CyleTec.SCREEN, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cyletec:screen")));
        assertSame(CyleTec.SCREEN_ITEM, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyletec:screen")));
        assertSame(CyleTec.TABLET, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyletec:tablet")));
        assertSame(CyleTec.SCREEN_BUILDER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyletec:screen_builder")));
        assertEquals("cyletec:tablet#inventory", ModelLoader.MODELS.get(CyleTec.TABLET).toString());
        assertEquals("cyletec:screen#inventory", ModelLoader.MODELS.get(CyleTec.SCREEN_ITEM).toString());
        assertEquals("cyletec:screen_builder#inventory", ModelLoader.MODELS.get(CyleTec.SCREEN_BUILDER).toString());
    }

    @Test
    void buildScreenSentByPlayerHoldingBuilderBuildsTheBox() {
        EntityPlayerMP player = holding(new ItemStack(CyleTec.SCREEN_BUILDER));
        CyleTec.NETWORK.sendToServer(new BuildScreen(new BlockPos(3, 66, 5), new BlockPos(0, 64, 5)));

        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(0, 64, 5), new BlockPos(3, 66, 5))) {
            assertSame(CyleTec.SCREEN, player.field_70170_p.func_180495_p(pos).func_177230_c(), pos.toString());
        }
        assertNotEquals(CyleTec.SCREEN, player.field_70170_p.func_180495_p(new BlockPos(4, 64, 5)).func_177230_c());
    }

    @Test
    void refusedBoxesAndPlayersWithoutBuilderBuildNothing() {
        EntityPlayerMP player = holding(new ItemStack(CyleTec.SCREEN_BUILDER));
        CyleTec.NETWORK.sendToServer(new BuildScreen(new BlockPos(10, 64, 10), new BlockPos(11, 65, 11)));
        assertEquals("cyletec.build.thick", ((TextComponentTranslation) player.status).func_150268_i());
        assertNothingAt(player.field_70170_p, new BlockPos(10, 64, 10));

        CyleTec.NETWORK.sendToServer(new BuildScreen(new BlockPos(20, 64, 20), new BlockPos(36, 64, 20)));
        assertEquals("cyletec.build.large", ((TextComponentTranslation) player.status).func_150268_i());
        assertNothingAt(player.field_70170_p, new BlockPos(20, 64, 20));

        player = holding(ItemStack.field_190927_a);
        player.status = null;
        CyleTec.NETWORK.sendToServer(new BuildScreen(new BlockPos(40, 64, 40), new BlockPos(41, 64, 40)));
        assertNothingAt(player.field_70170_p, new BlockPos(40, 64, 40));
        assertNull(player.status);
    }

    private static EntityPlayerMP holding(ItemStack stack) {
        EntityPlayerMP player = Main.server.field_147369_b;
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return player;
    }

    private static void assertNothingAt(World world, BlockPos pos) {
        assertNotEquals(CyleTec.SCREEN, world.func_180495_p(pos).func_177230_c());
    }
}
