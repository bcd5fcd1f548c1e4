// Stand-in: see README.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);
	private final int horizontalIndex;
	EnumFacing(int horizontalIndex) { this.horizontalIndex = horizontalIndex; }
	public float func_185119_l() { return (horizontalIndex & 3) * 90; }
	public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }
}
