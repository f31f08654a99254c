/*
 * Registers a "credits" command, open only to sources with owner-level permission, that hands the
 * executing entity to CreditsProcedure.
 */
package zaltalor.command;

import zaltalor.procedures.CreditsProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod.EventBusSubscriber
public class CreditsCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check hides and rejects the command for any source below
		// Commands.LEVEL_OWNERS; the executes lambda returns 0 whatever the procedure does, so the
		// command's result is always zero.
		event.getDispatcher().register(Commands.literal("credits").requires(s -> s.hasPermission(Commands.LEVEL_OWNERS)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().getEntity();
			// sources without an entity (e.g. the console) get a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// entity can still be null here when the source's level is not a ServerLevel, and the
			// procedure receives it as is.
			CreditsProcedure.execute(entity);
			return 0;
		}));
	}
}
