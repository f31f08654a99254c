/*
 * Declares nine integer game rules and fills in their keys when common setup fires on the mod
 * event bus, so other code can read each world's values through these static fields. Every rule
 * starts at 1 and is filed under the UPDATES category.
 */
package zaltalor.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GlobalEconomicsModModGameRules {
	/**
	 * All nine keys stay null until registerGameRules runs, so any lookup through them has to come
	 * after common setup.
	 */
	public static GameRules.Key<GameRules.IntegerValue> GEOPOLITCAL_TAX;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_BLUE;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_CYAN;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_GREEN;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_YELLOW;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_ORANGE;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_RED;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_PINK;
	public static GameRules.Key<GameRules.IntegerValue> SANCTION_PURPLE;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The string, not the field name, is what players type, e.g. "/gamerule geopolitcalTax 5"
		// changes the value later read through GEOPOLITCAL_TAX; each string must differ from every
		// other game rule name.
		GEOPOLITCAL_TAX = GameRules.register("geopolitcalTax", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_BLUE = GameRules.register("sanctionBlue", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_CYAN = GameRules.register("sanctionCyan", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_GREEN = GameRules.register("sanctionGreen", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_YELLOW = GameRules.register("sanctionYellow", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_ORANGE = GameRules.register("sanctionOrange", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_RED = GameRules.register("sanctionRed", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_PINK = GameRules.register("sanctionPink", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
		SANCTION_PURPLE = GameRules.register("sanctionPurple", GameRules.Category.UPDATES, GameRules.IntegerValue.create(1));
	}
}
