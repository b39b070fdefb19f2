/*
 * Pushes each server player's food state to that player's client on every tick. register declares
 * three server-to-client payloads under one optional, versioned channel namespace, then subscribes
 * a new instance to the game event bus. From then on, onLivingTickEvent reads saturation,
 * exhaustion and a game-rule-derived value for each ServerPlayer and sends each one as a separate
 * payload. sendToPlayer drops any payload whose channel the client did not negotiate.
 */
package com.selnero.network;

import com.selnero.Utilities;
import com.selnero.mixin.FoodDataAccessor;
import com.selnero.network.payload.ExhaustionPayload;
import com.selnero.network.payload.SaturationPayload;
import com.selnero.network.payload.TickTimerPayload;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PayloadSyncHandler {


    /**
     * Version string "1" attached to the channel, which both sides compare when they negotiate.
     */
    private static final String PROTOCOL_VERSION = Integer.toString(1);


    /**
     * Registers our packets
     *
     * @param event register event
     */
    public static void register(final RegisterPayloadHandlersEvent event) {
        // optional() lets clients that lack these channels still connect, which is why
        // sendToPlayer checks for the channel before sending.
        final PayloadRegistrar registrar = event.registrar("saturation_plus").versioned(PROTOCOL_VERSION).optional();

        registrar.playToClient(
                SaturationPayload.TYPE,
                SaturationPayload.CODEC,
                (payload, context) -> SaturationPayload.handle(payload, context)
        );
        registrar.playToClient(
                ExhaustionPayload.TYPE,
                ExhaustionPayload.CODEC,
                (payload, context) -> ExhaustionPayload.handle(payload, context)
        );
        registrar.playToClient(
                TickTimerPayload.TYPE,
                TickTimerPayload.CODEC,
                (payload, context) -> TickTimerPayload.handle(payload, context)
        );

        // Registers the instance so its @SubscribeEvent method receives tick events; nothing is
        // sent until register has run.
        NeoForge.EVENT_BUS.register(new PayloadSyncHandler());
    }



    @SubscribeEvent
    public void onLivingTickEvent(EntityTickEvent.Pre event) {
        // The event fires for every entity on every tick, so anything that is not a ServerPlayer
        // is skipped; each matching player gets three payloads per tick.
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();

            float currSat = player.getFoodData().getSaturationLevel();
            var sPacket = new SaturationPayload(currSat);
            sendToPlayer(player, sPacket);

            float currExhaust = ((FoodDataAccessor) player.getFoodData()).getExhaustionLevel();
            var ePacket = new ExhaustionPayload(currExhaust);
            sendToPlayer(player, ePacket);

            // Sent in the tick-timer payload, filled with what Utilities.clampExhaustion returns
            // for this level's game rules and 4.0F.
            float currMaxExhaust = Utilities.clampExhaustion(((ServerLevel) player.level()).getGameRules(), 4.0F);
            var tPacket = new TickTimerPayload(currMaxExhaust);
            sendToPlayer(player, tPacket);
        }
    }


    protected static void sendToPlayer(ServerPlayer player, CustomPacketPayload packet) {
        // Returns without sending when the client has no channel for this payload's id.
        if (!player.connection.hasChannel(packet.type().id())) {
            return;
        }
        PacketDistributor.sendToPlayer(player, packet);
    }
}
