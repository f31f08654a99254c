// Stand-in for Brigadier's LiteralArgumentBuilder, which no registry here serves; it is also the
// node of the dispatcher's tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
	protected final String name;
	private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	protected LiteralArgumentBuilder(String name) {
		this.name = name;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) {
		children.add(argument);
		return this;
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** The value this node reads from one word, or null when the word does not fit it. */
	protected Object parse(String word) {
		return word.equals(name) ? word : null;
	}

	/** The child that the source may use and that takes the word, its value kept under its name. */
	public LiteralArgumentBuilder<S> find(String word, S source, Map<String, Object> arguments) {
		for (LiteralArgumentBuilder<S> child : children) {
			Object value = child.parse(word);
			if (value != null && child.requirement.test(source)) {
				arguments.put(child.name, value);
				return child;
			}
		}
		return null;
	}
}
