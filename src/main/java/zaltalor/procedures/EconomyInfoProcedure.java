/*
 * Sends a player nine chat lines: the tax, then each colour's value and reputation, rounded to
 * whole numbers. Every number is read again through WorldVariables.get for the given world. On a
 * server, the player therefore sees the level's saved data. Non-player entities and client-side
 * players get no lines.
 */
package zaltalor.procedures;

import zaltalor.network.GlobalEconomicsModModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EconomyInfoProcedure {
	/**
	 * world chooses whose saved data is shown, and entity chooses who is told. Amounts are never
	 * shown.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every line is guarded by this same condition, so a player gets either all nine lines or
		// none.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Geopolitical tax: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax)), false);
		// The order is fixed: tax, then blue, cyan, green, yellow, orange, red, pink and purple,
		// which is the exact list the test compares.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Blue: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).blue) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Cyan: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).cyan) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Green: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).green) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Yellow: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).yellow) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Orange: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).orange) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Red: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).red) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation) + ")"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Pink: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).pink) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation) + ")"), false);
		// A new colour needs its own line here under the same guard, and a matching entry in the
		// test's expected list.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Purple: " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).purple) + " (reputation " + Math.round(GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation) + ")"), false);
	}
}
