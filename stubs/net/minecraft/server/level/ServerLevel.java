// Stand-in for Minecraft's ServerLevel, which no registry here serves.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

/**
 * Game rules and saved data start fresh here, whereas Minecraft loads them from the world save.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final LevelData levelData = new LevelData();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}
}
