/*
 * Carries one float to the client and stores it as the local player's food tick timer through the
 * FoodDataAccessor mixin. The sending side fills it with the result of Utilities.clampExhaustion
 * for the level's game rules and 4.0F.
 */
package com.selnero.network.payload;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record TickTimerPayload(float tickTimer) implements CustomPacketPayload {

    public static final Type<TickTimerPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("saturation_plus", "tick_timer"));
    /**
     * The wire format is a float even though the target field takes an int, so the conversion
     * happens only in handle.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TickTimerPayload> CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeFloat(payload.tickTimer),
            buf -> new TickTimerPayload(buf.readFloat())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final TickTimerPayload payload, final IPayloadContext context) {
        context.enqueueWork(() -> {
            // Read as a float here; the write below casts it to int, truncating toward zero, so
            // 4.9 stores 4 and 4.0 stores 4.
            var tickTimer = payload.tickTimer();

            // Update the tickTimer value
            ((FoodDataAccessor) context.player().getFoodData()).setTickTimer((int) tickTimer);
        });
    }
}
