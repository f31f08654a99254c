// Stand-in for Minecraft's Player, which no registry here serves: a player on the server, whose
// chat messages go to its connection.
package net.minecraft.world.entity.player;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import java.util.function.Consumer;

public class Player extends Entity {
	private final int permissionLevel;
	private final Consumer<Component> connection;

	public Player(ServerLevel level, int permissionLevel, Consumer<Component> connection) {
		super(level);
		this.permissionLevel = permissionLevel;
		this.connection = connection;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		connection.accept(message);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, (ServerLevel) level(), permissionLevel);
	}
}
