/*
 * Registers one sound event, "cash", whose id global_economics_mod:cash links it to the mod's
 * sound definitions; as a variable-range event, how far it is heard grows with its volume.
 */
package zaltalor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GlobalEconomicsModModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "global_economics_mod");
	public static final DeferredHolder<SoundEvent, SoundEvent> CASH = REGISTRY.register("cash",
			() -> SoundEvent.createVariableRangeEvent(new ResourceLocation("global_economics_mod", "cash")));
}
