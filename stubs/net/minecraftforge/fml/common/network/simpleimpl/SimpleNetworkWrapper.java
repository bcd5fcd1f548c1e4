// Stand-in: see README.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, Class<?>> handlers = new HashMap<>();
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		handlers.put(message, handler);
	}
	@SuppressWarnings("unchecked")
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) handlers.get(message.getClass()).newInstance();
			// Handled at once on the calling thread and any reply is dropped, unlike Forge.
			handler.onMessage(received, new MessageContext(Minecraft.func_71410_x().func_147114_u().server));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
