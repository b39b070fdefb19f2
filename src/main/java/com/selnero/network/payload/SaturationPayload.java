/*
 * Carries the server's saturation level as one float; the client handler stores it with
 * FoodData.setSaturation on the local player.
 */
package com.selnero.network.payload;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SaturationPayload (float saturation) implements CustomPacketPayload {

    public static final Type<SaturationPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("saturation_plus", "saturation"));
    /**
     * Like the other payload codecs, a single float is written and read, with nothing else in the
     * body.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SaturationPayload> CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeFloat(payload.saturation),
            buf -> new SaturationPayload(buf.readFloat())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SaturationPayload payload, final IPayloadContext context) {
        // The update is queued for the main client thread, so player state is not changed from the
        // network thread.
        context.enqueueWork(() -> {
            var sat = payload.saturation();

            // Update the saturation value
            context.player().getFoodData().setSaturation(sat);
        });
    }
}
