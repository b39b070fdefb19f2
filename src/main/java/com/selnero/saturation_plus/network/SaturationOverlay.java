/*
 * Draws the local player's saturation and exhaustion progress as text near the bottom centre of
 * the HUD. It reads the values the sync packets store in the client's food data, and shows
 * exhaustion as a share of the tick timer field that TickTimerPacket fills.
 */
package com.selnero.saturation_plus.network;

import com.selnero.saturation_plus.Utilities;
import com.selnero.saturation_plus.mixin.FoodDataAccessor;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.GameType;

public class SaturationOverlay {
    public static void render(GuiGraphics guiGraphics, float deltaTracker) {
        Minecraft client = Minecraft.getInstance();
        int x = 0, y = 0;
        // These defaults stay in place when there is no player, but then isValidSession stays
        // false and nothing is drawn.
        float saturation = 0, exhaustion = 0, maxExhaustion = 4.0F;
        boolean isValidSession = false, blGameMode = false;
        if (client != null && client.player != null) {
            saturation = client.player.getFoodData().getSaturationLevel();
            exhaustion = ((FoodDataAccessor) client.player.getFoodData()).getExhaustionLevel();
            maxExhaustion = ((FoodDataAccessor) client.player.getFoodData()).getTickTimer();
            x = client.getWindow().getGuiScaledWidth() / 2;
            y = client.getWindow().getGuiScaledHeight();
            blGameMode = Utilities.isGameMode(client.player, GameType.SURVIVAL) || Utilities.isGameMode(client.player, GameType.ADVENTURE);
            // Guards the division: with exhaustion 2.0 and maxExhaustion 4 the bar shows "50%",
            // while a zero ceiling hides the text.
            isValidSession = (maxExhaustion != 0 && !Float.isNaN(exhaustion / maxExhaustion));
        }

        if (isValidSession && blGameMode) {
            // Saturation is drawn in yellow with two decimals, so 3.456 shows as "3.46"; the gray
            // percentage sits 10 pixels below it.
            guiGraphics.drawString(client.font, new DecimalFormat("0.00").format(saturation), x + 92, y - 38, 0xFFFFFF00);
            guiGraphics.drawString(client.font, new DecimalFormat("0%").format(exhaustion / maxExhaustion), x + 92, y - 28, 0xFF808080);
        }
    }
}
