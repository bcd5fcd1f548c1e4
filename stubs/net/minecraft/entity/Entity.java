// Stand-in: see README.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	/**
	 * Stores only the world; Minecraft also assigns an id and sets up data.
	 */
	public Entity(World world) { field_70170_p = world; }
}
