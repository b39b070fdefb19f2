// Stand-in for NeoForge's IGuiOverlay (stubs/, not the loader): something a mod draws over the HUD each frame.
package net.neoforged.neoforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface IGuiOverlay {
    void render(ExtendedGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);
}
