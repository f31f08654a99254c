// Stand-in for Minecraft's Level, which no registry here serves; every level here is a server's.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
	public boolean isClientSide() {
		return false;
	}
}
