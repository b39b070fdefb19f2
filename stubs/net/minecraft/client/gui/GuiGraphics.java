// Stand-in for Minecraft's GuiGraphics (stubs/, not the game renderer): writes each string drawn, with its position and colour.
package net.minecraft.client.gui;

public class GuiGraphics {
    private final StringBuilder drawn;

    public GuiGraphics(StringBuilder drawn) {
        this.drawn = drawn;
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        drawn.append(String.format("[HUD] %s at (%d, %d) colour 0x%08X%n", text, x, y, color));
    }
}
