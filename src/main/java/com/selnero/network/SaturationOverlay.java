/*
 * Draws the local player's saturation and exhaustion as text beside the HUD, reading the values
 * that the sync packets wrote into the client's food data. Nothing is drawn without a player,
 * outside survival or adventure, or when the exhaustion ratio cannot be computed.
 */
package com.selnero.network;

import com.selnero.Utilities;
import com.selnero.mixin.FoodDataAccessor;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.client.gui.overlay.ExtendedGui;

public class SaturationOverlay {
    public static void render(ExtendedGui gui, GuiGraphics guiGraphics, float partialTick, int width, int height) {
        Minecraft client = Minecraft.getInstance();

        int x = 0;
        int y = 0;
        float saturation = 0;
        float exhaustion = 0;
        // These defaults only matter when there is no client player, and then isValidSession stays
        // false, so they are never drawn.
        float maxExhaustion = 4;
        boolean isValidSession = false;
        boolean isSurvivalOrAdventure = false;
        if(client != null && client.player != null) {
            saturation = client.player.getFoodData().getSaturationLevel();
            exhaustion = ((FoodDataAccessor) client.player.getFoodData()).getExhaustionLevel();
            maxExhaustion = ((FoodDataAccessor) client.player.getFoodData()).getTickTimer();
            x = client.getWindow().getGuiScaledWidth() / 2;
            y = client.getWindow().getGuiScaledHeight();

            isSurvivalOrAdventure = Utilities.isGameMode(client.player, GameType.SURVIVAL) ||
                    Utilities.isGameMode(client.player, GameType.ADVENTURE);

            // The synced tick timer is the denominator, and a zero or a NaN quotient would print
            // garbage, so the text is skipped.
            isValidSession = (maxExhaustion != 0) && !Float.isNaN(exhaustion / maxExhaustion);
        }

        if(isValidSession && isSurvivalOrAdventure) {
            // Text starts 92 scaled pixels right of screen centre, 38 pixels above the bottom, in
            // opaque yellow; a saturation of 5.0 prints as "5.00".
            guiGraphics.drawString(client.font, new DecimalFormat("0.00").format(saturation), x + 92, y-38, 0xFFFFFF00);

            // Drawn 10 pixels lower in gray: exhaustion 2.0 over a timer of 4 gives 0.5, printed
            // as "50%".
            guiGraphics.drawString(client.font, new DecimalFormat("0%").format(exhaustion / maxExhaustion), x + 92, y-28, 0xFF808080);
        }
    }
}
