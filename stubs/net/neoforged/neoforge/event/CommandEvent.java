// Stand-in for NeoForge's CommandEvent, which no registry here serves.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.ParseResults;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's version, this event cannot be cancelled, and its parse results cannot be
 * replaced.
 */
public class CommandEvent extends Event {
	private final ParseResults<CommandSourceStack> parse;

	public CommandEvent(ParseResults<CommandSourceStack> parse) {
		this.parse = parse;
	}

	public ParseResults<CommandSourceStack> getParseResults() {
		return parse;
	}
}
