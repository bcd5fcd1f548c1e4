// Stand-in: see README.
package net.minecraft.client.network;

import net.minecraft.network.NetHandlerPlayServer;

public class NetHandlerPlayClient {
	/**
	 * Holds the server's handler directly, unlike Minecraft, where the client's handler reaches
	 * the server over a network connection.
	 */
	public final NetHandlerPlayServer server;
	public NetHandlerPlayClient(NetHandlerPlayServer server) { this.server = server; }
}
