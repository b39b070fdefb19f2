/*
 * Client entry point that loads the config, registers the HUD overlay and installs a receiver for
 * the server's saturation packet. Each packet carries a three-float vector whose parts are written
 * into the local player's hunger manager on the client thread. The overlay then reads those same
 * fields back on every frame.
 */
package com.selnero;

import com.selnero.client.SaturationOverlay;
import com.selnero.config.ModConfigs;
import com.selnero.mixin.HungerManagerAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class SaturationPlusClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Loads the config first, because SHOW_UI stays false until this runs, and the overlay
        // checks it on every frame.
        ModConfigs.registerConfigs();

        // Register an instance of SaturationOverlay to be added each HUD render call
        HudRenderCallback.EVENT.register(new SaturationOverlay());

        // The server sends saturation (x), exhaustion (y) and food tick timer (z)
        ClientPlayNetworking.registerGlobalReceiver(SaturationPlus.SATURATION_PACKET_ID, (client, handler, buf, responseSender) -> {

            // The vector is read here, inside the handler, and the copy is what the scheduled task
            // captures.
            Vector3f data = buf.method_49069();

            // Hands the write to the client thread so that the hunger manager changes on the same
            // thread that renders the HUD.
            client.execute(() -> {
                // Drops the packet when field_1687 is null or method_8608 returns false.
                if (client.field_1687 == null || !client.field_1687.method_8608()) return;
                if (client.field_1724 != null) {
                    client.field_1724.method_7344().method_7581(data.x());
                    ((HungerManagerAccessor)client.field_1724.method_7344()).setExhaustion(data.y());
                    ((HungerManagerAccessor)client.field_1724.method_7344()).setFoodTickTimer((int)data.z());
                }
            });
        });
    }
}
