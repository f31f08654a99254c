/*
 * Keeps nine integer game rules within bounds whenever an entity issues a command, mirrors them
 * into the shared world variables, and derives per-colour totals from them. onCommand supplies the
 * level, and the private execute runs four phases in a fixed order. First it raises any rule at or
 * below 0 to 1, then it lowers any of the eight reputation rules above 64 to 64. Next it copies
 * each rule into its world variable and writes it back, and last it computes each colour's total
 * and amount. The state is shared through the object returned by WorldVariables.get(world), and
 * syncData follows every field write.
 */
package zaltalor.procedures;

import zaltalor.init.GlobalEconomicsModModGameRules;
import zaltalor.network.GlobalEconomicsModModVariables;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.CommandEvent;

@Mod.EventBusSubscriber
public class TokenNoteSystemProcedure {
	/**
	 * Runs the clamp-and-recompute pass for any command whose source has an entity, such as a
	 * player. Sources without one, like the server console, are skipped because there is no entity
	 * to take a level from. The pass runs for every such command, not only game rule changes.
	 */
	@SubscribeEvent
	public static void onCommand(CommandEvent event) {
		// The chain goes from the parse results to the command context to its CommandSourceStack.
		// getEntity returns null when no entity issued the command, and the check below handles
		// that case.
		Entity entity = event.getParseResults().getContext().getSource().getEntity();
		if (entity != null) {
			// The entity's own level is the world whose rules and variables are read and written.
			execute(event, entity.level());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Changes the given world's game rules and world variables in place and returns nothing. The
	 * phases must run in this order, because the copy step relies on rules that are already
	 * bounded and the totals read the copied reputations.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Floor step. A game rule of 0 or below is reset to 1 in both the game rule and the
		// stored variable, so the two agree afterwards. The rule is written first and the variable
		// second, each with the same literal.
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX) <= 0) {
			{
				final int _value = 1;
				// set takes the server along with the new value, and GameRules uses it to run the
				// rule's change callback.
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX).set(_value, world.getServer());
			}
			// The matching world variable gets the same floor value, and syncData follows straight
			// after so the change to geopolitical_tax is not left unsynced.
			GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		// Same floor pattern for the blue reputation. Example: a SANCTION_BLUE rule of -3 passes
		// this test, so the rule is set to 1 and blue_reputation becomes 1. A rule of 5 fails the
		// test and is left for the later phases.
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_BLUE) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_BLUE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_CYAN) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_CYAN).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_GREEN) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_GREEN).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_YELLOW) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_YELLOW).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_ORANGE) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_ORANGE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_RED) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_RED).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PINK) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PINK).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		// Last of the reputation floors. After this point none of the nine rules is below 1.
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PURPLE) <= 0) {
			{
				final int _value = 1;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PURPLE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation = 1;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		// Cap step for the eight reputations only. After the floor and the cap, a reputation
		// rule lies between 1 and 64. geopolitical_tax gets a floor of 1 but no ceiling. The
		// floor runs first, so a value of 0 becomes 1 and is then below the cap.
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_BLUE) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_BLUE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_CYAN) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_CYAN).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_GREEN) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_GREEN).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_YELLOW) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_YELLOW).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_ORANGE) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_ORANGE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_RED) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_RED).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PINK) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PINK).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		// Last cap. Purple uses the same threshold of 65 and limit of 64 as the other seven
		// colours.
		if (world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PURPLE) >= 65) {
			{
				final int _value = 64;
				world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PURPLE).set(_value, world.getServer());
			}
			GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation = 64;
			GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		}
		// From here on, each game rule overrides its stored variable. The bounds above test the
		// rule, so the value copied in here is already in range.
		GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX);
		// Sync after the copy so the tax variable's new value goes out before the rule is written
		// back.
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			// The value written back is the one just read from the same rule, so this step leaves
			// the rule and the variable equal. The cast gives set the int it takes.
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX).set(_value, world.getServer());
		}
		// The reputations follow the same copy-then-write-back order as the tax, so the totals
		// below see the bounded rule values.
		GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_BLUE);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_BLUE).set(_value, world.getServer());
		}
		// The remaining colours repeat the copy, sync and write-back in the same fixed order.
		// Adding a colour would need its own floor, cap, copy and total blocks, each placed in its
		// phase.
		GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_CYAN);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_CYAN).set(_value, world.getServer());
		}
		GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_GREEN);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_GREEN).set(_value, world.getServer());
		}
		GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_YELLOW);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_YELLOW).set(_value, world.getServer());
		}
		GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_ORANGE);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_ORANGE).set(_value, world.getServer());
		}
		GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_RED);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_RED).set(_value, world.getServer());
		}
		GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PINK);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PINK).set(_value, world.getServer());
		}
		// Purple is the last reputation copied, so all eight reputation variables now hold values
		// from 1 to 64.
		GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation = world.getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_PURPLE);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		{
			final int _value = (int) GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation;
			world.getLevelData().getGameRules().getRule(GlobalEconomicsModModGameRules.SANCTION_PURPLE).set(_value, world.getServer());
		}
		// Each colour's total is its reputation plus the shared tax. Example: with blue_reputation
		// 64 and geopolitical_tax 3, blue becomes 67. Given the bounds above, the smallest
		// possible total is 2, reached when both terms are 1.
		GlobalEconomicsModModVariables.WorldVariables.get(world).blue = (GlobalEconomicsModModVariables.WorldVariables.get(world).blue_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		// Every colour's amount is the same geopolitical_tax value; only the totals differ by
		// colour. Each colour therefore gets two syncs, one after the total and one after the
		// amount.
		GlobalEconomicsModModVariables.WorldVariables.get(world).blue_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		// Cyan repeats the blue steps: its total is cyan_reputation plus the tax, then cyan_amount
		// is set to the tax.
		GlobalEconomicsModModVariables.WorldVariables.get(world).cyan = (GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).cyan_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).green = (GlobalEconomicsModModVariables.WorldVariables.get(world).green_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).green_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).yellow = (GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).yellow_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).orange = (GlobalEconomicsModModVariables.WorldVariables.get(world).orange_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).orange_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		// Example for red: a red rule of 0 was floored to 1, so with a tax of 5, red becomes 6 and
		// red_amount becomes 5.
		GlobalEconomicsModModVariables.WorldVariables.get(world).red = (GlobalEconomicsModModVariables.WorldVariables.get(world).red_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).red_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).pink = (GlobalEconomicsModModVariables.WorldVariables.get(world).pink_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).pink_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		// Purple is the last total to be computed, and its amount assignment and sync close the
		// pass.
		GlobalEconomicsModModVariables.WorldVariables.get(world).purple = (GlobalEconomicsModModVariables.WorldVariables.get(world).purple_reputation
				+ GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax);
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
		GlobalEconomicsModModVariables.WorldVariables.get(world).purple_amount = GlobalEconomicsModModVariables.WorldVariables.get(world).geopolitical_tax;
		// The final sync sends out purple_amount. Nothing after it changes the world variables in
		// this call.
		GlobalEconomicsModModVariables.WorldVariables.get(world).syncData(world);
	}
}
