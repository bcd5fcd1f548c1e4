// Stand-in: see README.
package net.minecraft.world;

public interface IBlockAccess {}

