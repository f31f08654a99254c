/*
 * Holds the mod's item registrations: ten entries, one coin and nine notes, are queued in a
 * DeferredRegister under the "global_economics_mod" namespace. Each is built lazily from its own
 * Item subclass. The queue reaches the game only once register is called with an event bus. Until
 * the item registry event fires, the holders are bound to no item.
 */
package zaltalor.init;

import zaltalor.item.TokenCoinItem;
import zaltalor.item.TokenNoteBlueItem;
import zaltalor.item.TokenNoteCyanItem;
import zaltalor.item.TokenNoteGreenItem;
import zaltalor.item.TokenNoteItem;
import zaltalor.item.TokenNoteOrangeItem;
import zaltalor.item.TokenNotePinkItem;
import zaltalor.item.TokenNotePurpleItem;
import zaltalor.item.TokenNoteRedItem;
import zaltalor.item.TokenNoteYellowItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GlobalEconomicsModModItems {
	/**
	 * Each name below becomes an id such as global_economics_mod:token_note_red, so every name
	 * must be unique within this register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "global_economics_mod");
	/**
	 * Each supplier runs when the registry is filled, not when this class loads, so no item is
	 * built here.
	 */
	public static final DeferredHolder<Item, Item> TOKEN_COIN = REGISTRY.register("token_coin", () -> new TokenCoinItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE = REGISTRY.register("token_note", () -> new TokenNoteItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_BLUE = REGISTRY.register("token_note_blue", () -> new TokenNoteBlueItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_CYAN = REGISTRY.register("token_note_cyan", () -> new TokenNoteCyanItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_GREEN = REGISTRY.register("token_note_green", () -> new TokenNoteGreenItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_YELLOW = REGISTRY.register("token_note_yellow", () -> new TokenNoteYellowItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_ORANGE = REGISTRY.register("token_note_orange", () -> new TokenNoteOrangeItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_RED = REGISTRY.register("token_note_red", () -> new TokenNoteRedItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_PINK = REGISTRY.register("token_note_pink", () -> new TokenNotePinkItem());
	public static final DeferredHolder<Item, Item> TOKEN_NOTE_PURPLE = REGISTRY.register("token_note_purple", () -> new TokenNotePurpleItem());

	/**
	 * Call once during mod construction with the mod's event bus; without it none of the ten items
	 * are added to the game and the holders never resolve.
	 */
	public static void register(IEventBus bus) {
		REGISTRY.register(bus);
	}
}
