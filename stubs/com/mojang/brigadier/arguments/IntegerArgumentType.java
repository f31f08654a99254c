// Stand-in for Brigadier's IntegerArgumentType, which no registry here serves.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
	public static IntegerArgumentType integer() {
		return new IntegerArgumentType();
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	/**
	 * Returns null for a non-number, where Brigadier throws CommandSyntaxException.
	 */
	public Integer parse(String word) {
		try {
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
