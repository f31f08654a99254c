// Stand-in for Minecraft's GameRules, which no registry here serves: integer rules only. Each new
// world gets every registered rule at its default.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Unlike Minecraft, where the key keeps it, register drops the category.
 */
public class GameRules {
	private static final Map<Key<IntegerValue>, Type<IntegerValue>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<IntegerValue>, IntegerValue> rules = new HashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.factory().get()));
	}

	public static Key<IntegerValue> register(String id, Category category, Type<IntegerValue> type) {
		Key<IntegerValue> key = new Key<>(id);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	public static Set<Key<IntegerValue>> keys() {
		return GAME_RULE_TYPES.keySet();
	}

	public IntegerValue getRule(Key<IntegerValue> key) {
		return rules.get(key);
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public enum Category {
		UPDATES
	}

	public record Key<T>(String getId) {
	}

	public record Type<T>(Supplier<T> factory) {
	}

	public static class IntegerValue {
		private int value;

		private IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int value) {
			return new Type<>(() -> new IntegerValue(value));
		}

		public int get() {
			return value;
		}

		/**
		 * Only the value is stored, and the server is ignored; Minecraft's version also runs the
		 * rule's change callback with the server.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
