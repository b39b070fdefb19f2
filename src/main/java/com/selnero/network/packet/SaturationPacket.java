/*
 * Carries the server's saturation level as one float and writes it into the local player's food
 * data through the public setter, so no accessor cast is needed.
 */
package com.selnero.network.packet;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.NetworkEvent;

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

        public static void handle(SaturationPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Update the client saturation data
                if(FMLEnvironment.dist.isClient()) {
                    // This packet only travels server to client, so getSidedPlayer yields the
                    // local player here.
                    ClientPacketHandler.getSidedPlayer(context).getFoodData().setSaturation(packet.saturation);
                }
            });
            context.setPacketHandled(true);
        }
}
