// Stand-in for NeoForge's FMLCommonSetupEvent (stubs/, not the loader): posted to each mod bus once the mods are constructed.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
