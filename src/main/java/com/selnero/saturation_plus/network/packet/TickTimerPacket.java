/*
 * Carries the server's clamped exhaustion ceiling as a float. On the client it is stored in the
 * food data's tick timer field, which SaturationOverlay reads as the denominator of the exhaustion
 * percentage.
 */
package com.selnero.saturation_plus.network.packet;

import com.selnero.saturation_plus.mixin.FoodDataAccessor;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class TickTimerPacket implements ModPacket {
    public float tickTimer;

    public TickTimerPacket(float tickTimer) {
        this.tickTimer = tickTimer;
    }

    public static void encode(TickTimerPacket packet, FriendlyByteBuf buf) {
        buf.writeFloat(packet.tickTimer);
    }

    public static TickTimerPacket decode(FriendlyByteBuf buf) {
        return new TickTimerPacket(buf.readFloat());
    }

    public static void handle(TickTimerPacket packet, CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            // The cast to int truncates the value, so 4.0F is stored as 4 and 2.7F as 2.
            if (FMLEnvironment.dist.isClient()) {
                ((FoodDataAccessor) ClientPacketHandler.getSidedPlayer(context).getFoodData()).setTickTimer((int) packet.tickTimer);
            }
        });
        context.setPacketHandled(true);
    }
}
