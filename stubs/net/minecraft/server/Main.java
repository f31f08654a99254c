// Stand-in for the game's start, which no registry here serves: loads the mod, starts a server with
// one player of the operator level given (0 by default) and runs each line of standard input as a
// command that player types, printing each chat message the player receives.
package net.minecraft.server;

import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main {
	public static void main(String[] args) throws IOException {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		Player player = new Player(server.overworld(), args.length > 0 ? Integer.parseInt(args[0]) : 0, message -> System.out.println(message.getString()));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			if (!line.isBlank())
				server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.trim());
		}
	}
}
