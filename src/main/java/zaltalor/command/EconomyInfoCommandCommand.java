/*
 * Registers an "economy" command with no permission check, so any source may run it, and passes
 * the source's level and entity to EconomyInfoProcedure.
 */
package zaltalor.command;

import zaltalor.procedures.EconomyInfoProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod.EventBusSubscriber
public class EconomyInfoCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("economy").executes(arguments -> {
			// The same level is used twice: it feeds the fake-player fallback below, and it is
			// passed to the procedure.
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().getEntity();
			// sources without an entity (e.g. the console) get a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// entity is null only when the source has none and its level is not a ServerLevel; the
			// result is 0 either way.
			EconomyInfoProcedure.execute(world, entity);
			return 0;
		}));
	}
}
