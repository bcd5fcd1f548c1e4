/*
 * Creates the mod's screen block, that block's item, two more items and the network channel as
 * static fields when the class loads, and the registry events then register those same objects. At
 * initialisation the BuildScreen message is registered, and then side.init() runs on whichever
 * side Forge injected: ClientSide on a client, Side on a server. The network check records, on the
 * client, whether a joined server lists this mod, and it refuses no connection.
 */
package com.cyletec;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkCheckHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The mod as Forge loads it: its block and items, its channel, and the start of its side. */
@Mod(modid = CyleTec.MODID, version = Tags.VERSION, guiFactory = "com.cyletec.boot.ConfigGuiFactory")
@Mod.EventBusSubscriber(modid = CyleTec.MODID)
public final class CyleTec {

    public static final String MODID = "cyletec";

    public static final Logger LOG = LogManager.getLogger(MODID);

    public static final Block SCREEN = new Block(Material.field_151592_s).setRegistryName(MODID, "screen")
            .func_149663_c("cyletec.screen").func_149647_a(CreativeTabs.field_78026_f);

    /**
     * Shares the block's registry name, so this item is the screen block's item.
     */
    public static final Item SCREEN_ITEM = new ItemBlock(SCREEN).setRegistryName(MODID, "screen");

    public static final Item TABLET = new TabletItem().setRegistryName(MODID, "tablet")
            .func_77655_b("cyletec.tablet").func_77637_a(CreativeTabs.field_78026_f).func_77625_d(1);

    public static final Item SCREEN_BUILDER = new Item().setRegistryName(MODID, "screen_builder")
            .func_77655_b("cyletec.screen_builder").func_77637_a(CreativeTabs.field_78026_f).func_77625_d(1);

    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    /** The client's side on a client; the plain side on a server. */
    @SidedProxy(clientSide = "com.cyletec.boot.ClientSide", serverSide = "com.cyletec.Side")
    public static Side side;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(SCREEN);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(SCREEN_ITEM, TABLET, SCREEN_BUILDER);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Discriminator 0 is now taken, so another message needs its own number. SERVER is the
        // receiving side, so this message only travels from client to server.
        NETWORK.registerMessage(BuildScreen.Handler.class, BuildScreen.class, 0,
                net.minecraftforge.fml.relauncher.Side.SERVER);
        // Forge fills in side before this event, so the proxy's init runs after the message is
        // registered.
        side.init();
    }

    /** Every server is let in; joining one says whether it has this mod. */
    @NetworkCheckHandler
    public boolean check(Map<String, String> mods, net.minecraftforge.fml.relauncher.Side remote) {
        // Only a check against a server updates the flag. The map's keys are mod ids, so this
        // mod's id is looked up among them.
        if (remote == net.minecraftforge.fml.relauncher.Side.SERVER) ServerCheck.heard = mods.containsKey(MODID);
        return true;
    }
}
