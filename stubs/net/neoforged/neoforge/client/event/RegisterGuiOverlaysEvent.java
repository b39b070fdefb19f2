// Stand-in for NeoForge's RegisterGuiOverlaysEvent (stubs/, not the loader): posted to the mod bus on the client to collect HUD overlays.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends Event {
    private final Map<ResourceLocation, IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(Map<ResourceLocation, IGuiOverlay> overlays) {
        this.overlays = overlays;
    }

    // Drawn after every overlay registered before it
    public void registerAboveAll(ResourceLocation id, IGuiOverlay overlay) {
        overlays.put(id, overlay);
    }
}
