// Stand-in for Brigadier's RequiredArgumentBuilder, which no registry here serves.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.IntegerArgumentType;

public class RequiredArgumentBuilder<S> extends LiteralArgumentBuilder<S> {
	/**
	 * Only integer arguments exist here, whereas Brigadier accepts any ArgumentType.
	 */
	private final IntegerArgumentType type;

	private RequiredArgumentBuilder(String name, IntegerArgumentType type) {
		super(name);
		this.type = type;
	}

	public static <S> RequiredArgumentBuilder<S> argument(String name, IntegerArgumentType type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	@Override
	protected Object parse(String word) {
		return type.parse(word);
	}
}
