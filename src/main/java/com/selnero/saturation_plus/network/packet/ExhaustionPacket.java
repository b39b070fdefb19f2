/*
 * Carries one exhaustion float from server to client. encode writes a single float and decode
 * reads one back, so the two must stay in the same order. handle writes the value into the local
 * player's food data through the accessor.
 */
package com.selnero.saturation_plus.network.packet;

import com.selnero.saturation_plus.mixin.FoodDataAccessor;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ExhaustionPacket implements ModPacket {
    public float exhaustion;

    public ExhaustionPacket(float exhaustion) {
        this.exhaustion = exhaustion;
    }

    public static void encode(ExhaustionPacket packet, FriendlyByteBuf buf) {
        buf.writeFloat(packet.exhaustion);
    }

    public static ExhaustionPacket decode(FriendlyByteBuf buf) {
        return new ExhaustionPacket(buf.readFloat());
    }

    public static void handle(ExhaustionPacket packet, CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            // The work is queued for the main thread, and the dist check keeps the Minecraft
            // client lookup off a dedicated server.
            if (FMLEnvironment.dist.isClient()) {
                ((FoodDataAccessor) ClientPacketHandler.getSidedPlayer(context).getFoodData()).setExhaustionLevel(packet.exhaustion);
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }
}
