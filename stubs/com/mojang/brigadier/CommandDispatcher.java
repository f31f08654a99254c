// Stand-in for Brigadier's CommandDispatcher, which no registry here serves: parses space-separated
// words down the registered tree, skipping nodes whose requirement the source fails.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Takes the first child that fits each word, with no backtracking, unlike Brigadier, which
	 * weighs every fitting child.
	 */
	public ParseResults<S> parse(String command, S source) {
		Map<String, Object> arguments = new HashMap<>();
		LiteralArgumentBuilder<S> node = root;
		for (String word : command.trim().split(" +")) {
			node = node.find(word, source, arguments);
			if (node == null)
				return new ParseResults<>(new CommandContext<>(source, arguments, null));
		}
		return new ParseResults<>(new CommandContext<>(source, arguments, node.getCommand()));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		CommandContext<S> context = parse.getContext();
		if (context.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return context.getCommand().run(context);
	}
}
