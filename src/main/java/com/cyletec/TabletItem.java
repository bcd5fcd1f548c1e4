package com.cyletec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** The tablet: using it opens the desktop. */
public final class TabletItem extends Item {

    /** Set by the client's side; does nothing until then. */
    public static Runnable onUseClient = () -> {};

    /** The key that opens the desktop, or null; set by the client's side. */
    public static Supplier<String> shortcutClient = () -> null;

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (world.field_72995_K) onUseClient.run();
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        String key = shortcutClient.get();
        if (key != null) tooltip.add(I18n.func_135052_a("item.cyletec.tablet.shortcut", key));
    }
}
