/*
 * Checks what loading the mod registers and which resource files it ships. The item registry must
 * hold exactly the ten token ids, and the cash sound must exist. The nine integer game rules must
 * start at 1 in a new world. Each item, the sound and each rule need their language, model,
 * texture and sound files. The mod is loaded once for the whole class.
 */
package zaltalor;

import zaltalor.init.GlobalEconomicsModModGameRules;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GlobalEconomicsModLoadingTest {
	@BeforeAll
	static void loadMod() {
		ModLoader.load();
	}

	/**
	 * The nine rule keys in one fixed order, which the ids test compares one for one.
	 */
	static List<GameRules.Key<GameRules.IntegerValue>> rules() {
		return List.of(GlobalEconomicsModModGameRules.GEOPOLITCAL_TAX, GlobalEconomicsModModGameRules.SANCTION_BLUE, GlobalEconomicsModModGameRules.SANCTION_CYAN,
				GlobalEconomicsModModGameRules.SANCTION_GREEN, GlobalEconomicsModModGameRules.SANCTION_YELLOW, GlobalEconomicsModModGameRules.SANCTION_ORANGE,
				GlobalEconomicsModModGameRules.SANCTION_RED, GlobalEconomicsModModGameRules.SANCTION_PINK, GlobalEconomicsModModGameRules.SANCTION_PURPLE);
	}

	/**
	 * Looks the path up under the mod's assets on the class path. A missing file fails the
	 * assertion, with the path as its message.
	 */
	static String read(String path) throws IOException {
		try (InputStream in = GlobalEconomicsModLoadingTest.class.getResourceAsStream("/assets/global_economics_mod/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void itemsAndSoundAreRegisteredUnderTheModId() {
		// Compared as a whole set, so an extra item id fails the test just as a missing one does.
		Set<String> items = BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::toString).collect(Collectors.toSet());
		assertEquals(Set.of("token_coin", "token_note", "token_note_blue", "token_note_cyan", "token_note_green", "token_note_yellow", "token_note_orange",
				"token_note_red", "token_note_pink", "token_note_purple").stream().map(id -> "global_economics_mod:" + id).collect(Collectors.toSet()), items);
		assertNotNull(BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("global_economics_mod", "cash")));
	}

	@Test
	void aNewWorldHoldsTheNineRulesAtOne() {
		// A fresh server, so these are the rules' default values.
		GameRules gameRules = new MinecraftServer().overworld().getLevelData().getGameRules();
		assertEquals(List.of("geopolitcalTax", "sanctionBlue", "sanctionCyan", "sanctionGreen", "sanctionYellow", "sanctionOrange", "sanctionRed", "sanctionPink",
				"sanctionPurple"), rules().stream().map(GameRules.Key::getId).toList());
		rules().forEach(key -> assertEquals(1, gameRules.getInt(key), key.getId()));
	}

	@Test
	void everyItemSoundAndRuleHasItsAssets() throws IOException {
		String lang = read("lang/en_us.json");
		// Only each id's path is used, so every id in the item registry is looked up under this
		// mod's assets.
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			assertTrue(lang.contains("\"item.global_economics_mod." + id.path() + "\""), id.toString());
			// The model must name its own texture as global_economics_mod:item/ followed by the
			// same path.
			assertTrue(read("models/item/" + id.path() + ".json").contains("\"global_economics_mod:item/" + id.path() + "\""), id.toString());
			// Checks only that the texture exists; read's own assertion fails when it does not.
			read("textures/item/" + id.path() + ".png");
		}
		assertTrue(read("sounds.json").contains("\"global_economics_mod:cash\""));
		read("sounds/cash.ogg");
		// Each rule needs a gamerule.<id> key in the language file.
		rules().forEach(key -> assertTrue(lang.contains("\"gamerule." + key.getId() + "\""), key.getId()));
	}
}
