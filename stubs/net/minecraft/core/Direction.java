// Stand-in for Minecraft's Direction, which no registry here serves.
package net.minecraft.core;

public enum Direction {
	DOWN, SOUTH
}
