// Stand-in for Minecraft's Commands, which no registry here serves: the server's dispatcher with
// /gamerule, then the mods' commands. A command is parsed, CommandEvent is posted, then it runs.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
	public static final int LEVEL_OWNERS = 4;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Here a value is always required, unlike Minecraft, where /gamerule with only a rule name
		// reports the rule's value.
		LiteralArgumentBuilder<CommandSourceStack> gamerule = literal("gamerule").requires(s -> s.hasPermission(2));
		for (GameRules.Key<GameRules.IntegerValue> key : GameRules.keys()) {
			gamerule.then(literal(key.getId()).then(RequiredArgumentBuilder.<CommandSourceStack>argument("value", IntegerArgumentType.integer()).executes(context -> {
				GameRules.IntegerValue rule = context.getSource().getUnsidedLevel().getLevelData().getGameRules().getRule(key);
				rule.set(IntegerArgumentType.getInteger(context, "value"), context.getSource().getUnsidedLevel().getServer());
				context.getSource().sendSystemMessage(Component.literal("Gamerule " + key.getId() + " is now set to: " + rule.get()));
				return rule.get();
			})));
		}
		dispatcher.register(gamerule);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		ParseResults<CommandSourceStack> parse = dispatcher.parse(command.startsWith("/") ? command.substring(1) : command, source);
		// The command runs even if a listener cancels this event, unlike NeoForge, which skips a
		// cancelled command.
		NeoForge.EVENT_BUS.post(new CommandEvent(parse));
		try {
			dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.sendSystemMessage(Component.literal(e.getMessage()));
		}
	}
}
