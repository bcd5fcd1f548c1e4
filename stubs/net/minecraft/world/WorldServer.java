// Stand-in: see README.
package net.minecraft.world;

public class WorldServer extends World {
	public WorldServer() { super(false); }
	/**
	 * Runs the task at once, where Minecraft queues it for the server thread.
	 */
	public void func_152344_a(Runnable task) { task.run(); }
}
