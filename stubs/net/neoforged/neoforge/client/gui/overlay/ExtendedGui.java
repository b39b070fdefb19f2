// Stand-in for NeoForge's ExtendedGui (stubs/, not the loader): the HUD, drawn as the overlays that mods registered.
package net.neoforged.neoforge.client.gui.overlay;

import com.mojang.blaze3d.platform.Window;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ExtendedGui {
    // the registered overlays by id, in drawing order
    public static final Map<ResourceLocation, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

    public void render(GuiGraphics guiGraphics, float partialTick) {
        Window window = Minecraft.getInstance().getWindow();
        for(IGuiOverlay overlay : OVERLAYS.values())
            overlay.render(this, guiGraphics, partialTick, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }
}
