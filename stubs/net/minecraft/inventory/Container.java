// Stand-in for the game: see README.
package net.minecraft.inventory;

public class Container {}

