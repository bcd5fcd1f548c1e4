// Stand-in for the game: see README.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }

