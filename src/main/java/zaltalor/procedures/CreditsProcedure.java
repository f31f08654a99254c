/*
 * Sends the credits line to a player, only on the server side; a null or non-player entity gets
 * nothing.
 */
package zaltalor.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CreditsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Global Economics Mod, by zaltalor"), false);
	}
}
