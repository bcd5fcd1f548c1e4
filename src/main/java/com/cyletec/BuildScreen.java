/*
 * A client-to-server request carrying two block corners. toBytes writes from and then to, and
 * fromBytes reads them back in that same order. The handler passes them, with the sending player,
 * to ScreenBuilder.build, which checks the held item and the box's size itself.
 */
package com.cyletec;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Asks the server to build a screen between two corners. */
public final class BuildScreen implements IMessage {

    private BlockPos from;

    private BlockPos to;

    /**
     * Needed so the channel can create an empty message before fromBytes fills it.
     */
    public BuildScreen() {}

    public BuildScreen(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        from = Bytes.readPos(buf);
        to = Bytes.readPos(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        Bytes.writePos(buf, from);
        Bytes.writePos(buf, to);
    }

    /** Builds on the server's thread, for the player who sent it. */
    public static final class Handler implements IMessageHandler<BuildScreen, IMessage> {
        @Override
        public IMessage onMessage(BuildScreen message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> ScreenBuilder.build(player, message.from, message.to));
            // Null means no reply is sent.
            return null;
        }
    }
}
