/*
 * Drives the mod through typed commands on a stub server and checks the resulting world variables
 * and chat lines. By default, JUnit builds a new instance for each test method. Each test
 * therefore loads the mod and starts a server whose saved data begins at 0.
 */
package zaltalor;

import zaltalor.init.GlobalEconomicsModModGameRules;
import zaltalor.network.GlobalEconomicsModModVariables.WorldVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GlobalEconomicsModEconomyTest {
	/**
	 * Same colour order as the fields of WorldVariables and the lines of /economy.
	 */
	private static final List<String> COLOURS = List.of("blue", "cyan", "green", "yellow", "orange", "red", "pink", "purple");
	private final MinecraftServer server;
	/**
	 * Collects every chat line sent to players made by type. Tests clear it so they check only the
	 * later output.
	 */
	private final List<String> messages = new ArrayList<>();

	GlobalEconomicsModEconomyTest() {
		ModLoader.load();
		server = new MinecraftServer();
	}

	/**
	 * Each call makes a new player at the given operator level and runs the commands in order as
	 * that player. A leading slash is optional.
	 */
	private void type(int permissionLevel, String... commands) {
		Player player = new Player(server.overworld(), permissionLevel, message -> messages.add(message.getString()));
		for (String command : commands)
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}

	private WorldVariables variables() {
		return WorldVariables.get(server.overworld());
	}

	/**
	 * Reads a public double field by name, so the colour loops can build names such as
	 * blue_amount.
	 */
	private double field(String name) throws ReflectiveOperationException {
		return WorldVariables.class.getField(name).getDouble(variables());
	}

	@Test
	void anyCommandInAFreshWorldLiftsTheFloorAndDerivesTotals() throws ReflectiveOperationException {
		// /nothing matches no command. Even so, with every rule at its default of 1, each colour
		// is expected to reach 1 + 1 = 2, and each amount 1.
		type(0, "/nothing");
		for (String colour : COLOURS) {
			assertEquals(2, field(colour), colour);
			assertEquals(1, field(colour + "_amount"), colour);
		}
		// The change must be marked dirty, or it would not be written when the world saves.
		assertTrue(variables().isDirty());
	}

	@Test
	void economyShowsAnyPlayerTheTotalsOfTheRulesSet() {
		// The rule is spelled geopolitcalTax as registered. Setting rules needs level 2, so level
		// 4 passes.
		type(4, "/gamerule geopolitcalTax 3", "/gamerule sanctionBlue 10");
		messages.clear();
		// A level-0 player may still run /economy. The expected totals are blue 3 + 10 = 13 and
		// every other colour 3 + 1 = 4.
		type(0, "/economy");
		assertEquals(List.of("Geopolitical tax: 3", "Blue: 13 (reputation 10)", "Cyan: 4 (reputation 1)", "Green: 4 (reputation 1)", "Yellow: 4 (reputation 1)",
				"Orange: 4 (reputation 1)", "Red: 4 (reputation 1)", "Pink: 4 (reputation 1)", "Purple: 4 (reputation 1)"), messages);
		// blue_amount is expected to be 3 even though /economy never prints it.
		assertEquals(3, variables().blue_amount);
	}

	@Test
	void rulesOutOfRangeAreBoundedBeforeTheTotalsOfThatPass() {
		// A sanction of 100 is expected to end at 64, and a tax of 0 at 1. This must hold both in
		// the variables and in the game rules themselves.
		type(4, "/gamerule sanctionBlue 100", "/gamerule geopolitcalTax 0", "/nothing");
		assertEquals(64, variables().blue_reputation);
		assertEquals(64, server.overworld().getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.SANCTION_BLUE));
		assertEquals(1, server.overworld().getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX));
		// The totals of the same pass use the bounded values: 1 + 64 = 65, not 0 + 100.
		assertEquals(65, variables().blue);
	}

	@Test
	void aConsoleCommandRunsNoPass() {
		// The server's own source has no entity, so the rule changes while every variable stays at
		// 0.
		server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "/gamerule geopolitcalTax 3");
		assertEquals(3, server.overworld().getLevelData().getGameRules().getInt(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX));
		assertEquals(0, variables().geopolitical_tax);
	}

	@Test
	void savingAndLoadingKeepsEveryField() throws ReflectiveOperationException {
		// Giving each double field a distinct value (1, 2, 3 and so on) catches a key read into
		// the wrong field, which equal values would hide.
		int value = 1;
		for (Field field : WorldVariables.class.getFields())
			if (field.getType() == double.class)
				field.setDouble(variables(), value++);
		// A round trip through save and load into a separate object, compared field by field
		// below.
		WorldVariables loaded = WorldVariables.load(variables().save(new CompoundTag()));
		for (Field field : WorldVariables.class.getFields())
			if (field.getType() == double.class)
				assertEquals(field.getDouble(variables()), field.getDouble(loaded), field.getName());
	}

	@Test
	void creditsAreShownToOperatorsOfLevelFourOnly() {
		// /credits is expected only for level 4. A level-0 player gets the dispatcher's
		// unknown-command line instead.
		type(4, "/credits");
		assertEquals(List.of("Global Economics Mod, by zaltalor"), messages);
		messages.clear();
		type(0, "/credits");
		assertEquals(List.of("Unknown or incomplete command"), messages);
	}
}
