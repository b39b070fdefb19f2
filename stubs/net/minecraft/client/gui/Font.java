// Stand-in for Minecraft's Font (stubs/, not the game): the font that HUD text is drawn in; the stand-in GuiGraphics writes text out instead.
package net.minecraft.client.gui;

public class Font {
}
