package com.cyletec.boot;

import com.cyletec.CyleTec;
import com.cyletec.ServerCheck;
import com.cyletec.TabletItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The client's side of the mod: starts the client's part and forwards the
 * Forge events to it.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "cyletec")
public final class ClientSide extends com.cyletec.Side {

    /** The other half of this mod, or null if it didn't start. */
    private static ClientHooks client;

    @Override
    public void init() {
        super.init();
        // Set before the client's part starts, so it holds even if that fails. With no connection
        // it says true; otherwise it says whether the server was heard from.
        ServerCheck.serverHasMod = () -> {
            NetHandlerPlayClient connection = Minecraft.func_71410_x().func_147114_u();
            return connection == null || ServerCheck.heard();
        };
        try {
            // client is set only after init returns, so a failed start leaves it null.
            // LinkageError is caught too, so missing or broken classes don't stop the game.
            ClientHooks hooks = ClientLoader.start();
            hooks.init();
            client = hooks;
        } catch (Exception | LinkageError e) {
            // Never fatal: the game goes on without the client's part
            CyleTec.LOG.error("The client's part couldn't start; the mod does nothing in this game", e);
            return;
        }
        // Only reached once the client's part started
        TabletItem.onUseClient = client::tabletUsed;
        TabletItem.shortcutClient = client::tabletShortcut;
        // Events is registered only here, never when the client's part failed.
        MinecraftForge.EVENT_BUS.register(new Events());
    }

    /** Whether the other half of this mod started. */
    static boolean running() {
        return client != null;
    }

    /** This mod's screen, or the one it was asked about if this game can't show it. */
    static GuiScreen settingsScreen(GuiScreen parent) {
        return client != null ? client.settingsScreen(parent) : parent;
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Models are registered even when the client's part didn't start.
        model(CyleTec.TABLET);
        model(CyleTec.SCREEN_ITEM);
        model(CyleTec.SCREEN_BUILDER);
    }

    private static void model(Item item) {
        // Metadata 0 with the "inventory" variant of the item's own registry name.
        ModelLoader.setCustomModelResourceLocation(item,
                0,
                new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    /** Whether the stack holds one of this mod's items. */
    private static boolean ours(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item == CyleTec.TABLET
                || item == CyleTec.SCREEN_ITEM
                || item == CyleTec.SCREEN_BUILDER;
    }

    public static final class Events {

        @SubscribeEvent
        public void tick(TickEvent.ClientTickEvent event) {
            // Once per client tick, at its end.
            if (event.phase == TickEvent.Phase.END) client.tick();
        }

        /** Reads the keyboard ahead of other handlers. */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void key(InputEvent.KeyInputEvent event) {
            client.keyInput();
        }

        @SubscribeEvent
        public void frame(TickEvent.RenderTickEvent event) {
            // Once per frame, before the frame is drawn.
            if (event.phase == TickEvent.Phase.START) client.frame();
        }

        @SubscribeEvent
        public void underHud(RenderGameOverlayEvent.Pre event) {
            // Pre of the hotbar, so this is drawn before and beneath the hotbar.
            if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) client.renderUnderHud();
        }

        /** Hides the whole HUD while the client's part asks for it. */
        @SubscribeEvent
        public void hideHud(RenderGameOverlayEvent.Pre event) {
            // Cancelling the Pre of ALL skips every HUD element for this frame.
            if (event.getType() == RenderGameOverlayEvent.ElementType.ALL && client.hidesHud()) event.setCanceled(true);
        }

        @SubscribeEvent
        public void hud(RenderGameOverlayEvent.Post event) {
            if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
                client.renderHud(event.getResolution().func_78326_a(), event.getResolution().func_78328_b());
            }
        }

        /** Draws after an open menu's background has been drawn. */
        @SubscribeEvent
        public void behindMenu(GuiScreenEvent.BackgroundDrawnEvent event) {
            client.renderBehindMenu(event.getGui());
        }

        @SubscribeEvent
        public void camera(EntityViewRenderEvent.CameraSetup event) {
            client.cameraSetup(event);
        }

        @SubscribeEvent
        public void world(RenderWorldLastEvent event) {
            client.renderWorld(event.getPartialTicks());
        }

        /** Lets the client's part take a pressed mouse button away from the game. */
        @SubscribeEvent
        public void mouse(MouseEvent event) {
            // Only presses count, and only of a button numbered 0 or more; releases always reach
            // the game.
            if (event.isButtonstate() && event.getButton() >= 0 && client.mouseButton(event.getButton()))
                event.setCanceled(true);
        }

        /**
         * Each of these lets the client's part take a use on the client; the
         * game then counts it as done and does nothing more with it.
         */
        @SubscribeEvent
        public void useOnBlock(PlayerInteractEvent.RightClickBlock event) {
            if (event.getWorld().field_72995_K && client.use()) {
                event.setCanceled(true);
                event.setCancellationResult(EnumActionResult.SUCCESS);
            }
        }

        @SubscribeEvent
        public void useItem(PlayerInteractEvent.RightClickItem event) {
            if (event.getWorld().field_72995_K && client.use()) {
                event.setCanceled(true);
                event.setCancellationResult(EnumActionResult.SUCCESS);
            }
        }

        @SubscribeEvent
        public void useOnEntity(PlayerInteractEvent.EntityInteract event) {
            if (event.getWorld().field_72995_K && client.use()) {
                event.setCanceled(true);
                event.setCancellationResult(EnumActionResult.SUCCESS);
            }
        }

        /** Lets the client's part take an attack on the client away from the game. */
        @SubscribeEvent
        public void attackBlock(PlayerInteractEvent.LeftClickBlock event) {
            if (event.getWorld().field_72995_K && client.attack()) event.setCanceled(true);
        }

        @SubscribeEvent
        public void attackEntity(AttackEntityEvent event) {
            if (event.getEntityPlayer().field_70170_p.field_72995_K && client.attack()) event.setCanceled(true);
        }

        /**
         * Takes this mod's items out of the creative menu's list while the
         * server doesn't have the mod.
         */
        @SubscribeEvent
        public void creativeSearch(GuiScreenEvent.KeyboardInputEvent.Post event) {
            // Runs after each key, so items the search put back are taken out again.
            if (!(event.getGui() instanceof GuiContainerCreative) || ServerCheck.serverHasMod.getAsBoolean()) return;
            GuiContainerCreative.ContainerCreative container = (GuiContainerCreative.ContainerCreative) ((GuiContainerCreative) event.getGui()).field_147002_h;
            // The list is refreshed only when something was removed.
            if (container.field_148330_a.removeIf(ClientSide::ours)) container.func_148329_a(0.0F);
        }
    }
}
