/*
 * Client setup that draws a saturation overlay before the vanilla chat HUD layer and copies hunger
 * state sent by the server into the local player's food data. Each payload packs saturation,
 * exhaustion and the food tick timer into the x, y and z of one vector.
 */
package com.selnero.client;

import com.selnero.mixin.FoodDataAccessor;
import com.selnero.record.SaturationS2CPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;

import org.joml.Vector3f;

public class SaturationPlusClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registers a callback to render our custom saturation counter on screen.
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                Identifier.fromNamespaceAndPath(
                        "saturation_plus",
                        "hud_render_before_chat"),
                SaturationOverlay::renderHud);

        // Registers a callback to receive custom hunger information from the server.
        ClientPlayNetworking.registerGlobalReceiver(
                SaturationS2CPayload.ID,
                (payload, context) -> {
                    // The level is null before a world is joined, so packets that arrive then are
                    // dropped instead of applied.
                    ClientLevel world = context.client().level;
                    if (world != null && world.isClientSide()) {
                        // z holds the tick timer as a float and is truncated below, so 79.9
                        // becomes 79.
                        Vector3f data = payload.saturation();

                        LocalPlayer player = context.client().player;
                        if (player != null) {
                            // Saturation uses the food data's own setter, while exhaustion and the
                            // tick timer are written through the accessor cast.
                            player.getFoodData().setSaturation(data.x());
                            ((FoodDataAccessor) player.getFoodData()).setExhaustionLevel(data.y());
                            ((FoodDataAccessor) player.getFoodData()).setTickTimer((int) data.z());
                        }
                    }
                });

    }
}
