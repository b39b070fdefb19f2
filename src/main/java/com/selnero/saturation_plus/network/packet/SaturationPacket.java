/*
 * Carries one saturation float from server to client. It is encoded as a single float and decoded
 * in the same order. On the client it overwrites the local player's saturation through
 * setSaturation on the main thread.
 */
package com.selnero.saturation_plus.network.packet;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SaturationPacket implements ModPacket {
    public float saturation;

    public SaturationPacket(float saturation) {
        this.saturation = saturation;
    }

    public static void encode(SaturationPacket packet, FriendlyByteBuf buf) {
        buf.writeFloat(packet.saturation);
    }

    public static SaturationPacket decode(FriendlyByteBuf buf) {
        return new SaturationPacket(buf.readFloat());
    }

    public static void handle(SaturationPacket packet, CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            if (FMLEnvironment.dist.isClient()) {
                ClientPacketHandler.getSidedPlayer(context).getFoodData().setSaturation(packet.saturation);
            }
        });
        context.setPacketHandled(true);
    }
}
