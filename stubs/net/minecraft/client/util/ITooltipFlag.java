// Stand-in for the game: see README.
package net.minecraft.client.util;

public interface ITooltipFlag {}

