/*
 * Mod entry point whose constructor attaches the sound registry and the item registration to the
 * mod event bus during loading.
 */
package zaltalor;

import zaltalor.init.GlobalEconomicsModModSounds;
import zaltalor.init.GlobalEconomicsModModItems;

import net.neoforged.fml.common.Mod;
import net.neoforged.bus.api.IEventBus;

@Mod("global_economics_mod")
public class GlobalEconomicsModMod {
	public GlobalEconomicsModMod(IEventBus modEventBus) {
		GlobalEconomicsModModSounds.REGISTRY.register(modEventBus);
		GlobalEconomicsModModItems.register(modEventBus);
	}
}
