// Stand-in for NeoForge's FakePlayerFactory, which no registry here serves: a player with no
// connection, whose messages go nowhere.
package net.neoforged.neoforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class FakePlayerFactory {
	public static Player getMinecraft(ServerLevel level) {
		return new Player(level, 0, message -> {
		});
	}
}
