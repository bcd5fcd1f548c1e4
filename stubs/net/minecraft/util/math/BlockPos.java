// Stand-in: see README.
package net.minecraft.util.math;

import java.util.*;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public long func_177986_g() {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
	}
	public static BlockPos func_177969_a(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
	}
	/**
	 * Visits z fastest, then y, then x, and builds the whole list first; Minecraft walks lazily
	 * with x fastest.
	 */
	public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
		List<BlockPos> all = new ArrayList<>();
		for (int i = Math.min(from.x, to.x); i <= Math.max(from.x, to.x); i++) {
			for (int j = Math.min(from.y, to.y); j <= Math.max(from.y, to.y); j++) {
				for (int k = Math.min(from.z, to.z); k <= Math.max(from.z, to.z); k++) all.add(new BlockPos(i, j, k));
			}
		}
		return all;
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g();
	}
	@Override
	public int hashCode() { return Long.hashCode(func_177986_g()); }
}
