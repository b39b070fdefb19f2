/*
 * Static client helpers that test a player's game mode and draw horizontally offset text.
 */
package com.selnero;

import com.selnero.mixin.AbstractClientPlayerEntityInvoker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1934;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_640;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public class UtilitiesClient {

    public static boolean isGameMode(class_742 entity, class_1934 mode) {
        // The invoker exposes the otherwise inaccessible entry, which can be null, and a null
        // entry yields false for every mode.
        class_640 playerListEntry = ((AbstractClientPlayerEntityInvoker)entity).callGetPlayerListEntry();
        return (playerListEntry != null && playerListEntry.method_2958() == mode);
    }


    public static void drawText(class_332 context, class_327 textRenderer, String text, int x, int y, int color) {
        // Shifting by half the width makes the centered draw start at x
        context.method_25300(textRenderer, text, x + textRenderer.method_1727(text) / 2, y, color);
    }
}
