/*
 * Carries one float, the server's exhaustion level, to the client, where it overwrites the local
 * player's exhaustion through the accessor mixin.
 */
package com.selnero.network.packet;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.NetworkEvent;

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

        /**
         * The write is queued onto the main thread instead of running on the network thread, while
         * setPacketHandled is called at once, outside the queued task.
         */
        public static void handle(ExhaustionPacket packet, NetworkEvent.Context context) {
            // The isClient check keeps client-only classes out of reach on a dedicated server.
            context.enqueueWork(() -> {
                // Update the client exhaustion data
                if(FMLEnvironment.dist.isClient()) {
                    ((FoodDataAccessor) ClientPacketHandler.getSidedPlayer(context).getFoodData()).setExhaustionLevel(packet.exhaustion);
                }
            });
            context.setPacketHandled(true);
        }
}
