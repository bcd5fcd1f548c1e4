// Stand-in: see README.
package net.minecraft.inventory;

public class Container {}

