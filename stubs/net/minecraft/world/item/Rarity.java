// Stand-in for Minecraft's Rarity, which no registry here serves.
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
