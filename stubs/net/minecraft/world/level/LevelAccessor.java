// Stand-in for Minecraft's LevelAccessor, which no registry here serves.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData getLevelData();

	MinecraftServer getServer();
}
