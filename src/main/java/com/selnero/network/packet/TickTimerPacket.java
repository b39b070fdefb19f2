/*
 * Carries the exhaustion ceiling computed by the server as a float and stores it in the client's
 * tick timer field, which the overlay then reads as its exhaustion denominator.
 */
package com.selnero.network.packet;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.NetworkEvent;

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

        /**
         * encode and decode keep the full float, but the store truncates it to int: 4.0 stays 4,
         * while 2.7 would become 2.
         */
        public static void handle(TickTimerPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Update the client tick timer data
                if(FMLEnvironment.dist.isClient()) {
                    ((FoodDataAccessor) ClientPacketHandler.getSidedPlayer(context).getFoodData()).setTickTimer((int) packet.tickTimer);
                }
            });
            context.setPacketHandled(true);
        }
}
