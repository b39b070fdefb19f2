/*
 * Carries the server's food exhaustion level to the client as a single float. On arrival, the
 * value is written into the local player's food data through the FoodDataAccessor mixin cast.
 */
package com.selnero.network.payload;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ExhaustionPayload(float exhaustion) implements CustomPacketPayload {

    public static final Type<ExhaustionPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("saturation_plus", "exhaustion"));
    /**
     * Writes and reads exactly one float in the same order, so both sides agree on a four-byte
     * body.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ExhaustionPayload> CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeFloat(payload.exhaustion),
            buf -> new ExhaustionPayload(buf.readFloat())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final ExhaustionPayload payload, final IPayloadContext context) {
        // enqueueWork defers the write to the client main thread instead of running it on the
        // network thread that decoded the packet.
        context.enqueueWork(() -> {
            var exhaust = payload.exhaustion();

            // Update the exhaustion value
            ((FoodDataAccessor) context.player().getFoodData()).setExhaustionLevel(exhaust);
        });
    }
}
