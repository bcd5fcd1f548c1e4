// Stand-in: see README.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public enum Type { MISS, BLOCK, ENTITY }
	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	private final BlockPos blockPos;
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		field_72313_a = Type.BLOCK;
		field_72307_f = hitVec;
		field_178784_b = side;
		blockPos = pos;
	}
	public BlockPos func_178782_a() { return blockPos; }
}
