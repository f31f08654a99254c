// Stand-in for NeoForge's FMLCommonSetupEvent, which no registry here serves.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
