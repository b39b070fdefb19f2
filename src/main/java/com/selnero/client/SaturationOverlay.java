/*
 * Runs once per HUD frame and reads saturation, exhaustion and the food tick timer from the local
 * player's hunger manager, where the packet handler writes them. It draws only when SHOW_UI is on,
 * the player is in one of two game modes and the exhaustion-to-timer ratio is defined. In that
 * case it shows saturation with two decimals and, ten pixels below it, the ratio as a whole
 * percentage, both offset 92 pixels from x.
 */
package com.selnero.client;

import com.selnero.UtilitiesClient;
import com.selnero.config.ModConfigs;
import com.selnero.mixin.HungerManagerAccessor;

import java.text.DecimalFormat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class SaturationOverlay implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {

        class_310 client = class_310.method_1551();

        int x = 0;
        int y = 0;

        float saturation = 0;
        float exhaustion = 0;
        // This default is never displayed, since the draw also depends on isValidSession, which is
        // set only when the values are actually read.
        float threshold = 4;

        boolean isValidSession = false;
        boolean blGameMode = false;


        if (client != null && client.field_1724 != null) {
            if(ModConfigs.SHOW_UI) {
                saturation = client.field_1724.method_7344().method_7589();
                exhaustion = ((HungerManagerAccessor)client.field_1724.method_7344()).getExhaustion();
                // The divisor for the percentage is the food tick timer, not a fixed constant.
                threshold = ((HungerManagerAccessor)client.field_1724.method_7344()).getFoodTickTimer();

                x = client.method_22683().method_4486() / 2;
                y = client.method_22683().method_4502();

                blGameMode = UtilitiesClient.isGameMode(client.field_1724, class_1934.field_9215) || UtilitiesClient.isGameMode(client.field_1724, class_1934.field_9216);

                // A zero timer would make the ratio infinite or NaN, and a NaN exhaustion is
                // rejected too, so nothing is drawn in either case.
                isValidSession = (threshold != 0) && !Float.isNaN(exhaustion / threshold);
            }
        }

        if (isValidSession && blGameMode) {
            // Example: saturation 5 prints "5.00" in opaque yellow, and exhaustion 2 with timer 8
            // prints "25%" in opaque grey.
            UtilitiesClient.drawText(drawContext, client.field_1772, new DecimalFormat("0.00").format(saturation), x + 92, y - 38, 0xFFFFFF00);
            UtilitiesClient.drawText(drawContext, client.field_1772, new DecimalFormat("0%").format(exhaustion / threshold), x + 92, y - 28, 0xFF808080);
        }

    }
}
