package zaltalor.command;

import zaltalor.procedures.EconomyInfoProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Registers on the game event bus, where RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class EconomyInfoCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Has no permission check, so any command source, including non-operators, can run
		// /economy.
		event.getDispatcher().register(Commands.literal("economy").executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			double x = ((CommandSourceStack) arguments.getSource()).getPosition().x();
			double y = ((CommandSourceStack) arguments.getSource()).getPosition().y();
			double z = ((CommandSourceStack) arguments.getSource()).getPosition().z();
			Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
			// sources without an entity (e.g. the console) get a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();
			// Receives both the level and an entity that may still be null.
			EconomyInfoProcedure.execute(world, entity);
			// Reports 0 as the command result in every case.
			return 0;
		}));
	}
}
