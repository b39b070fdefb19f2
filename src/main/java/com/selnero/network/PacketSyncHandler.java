/*
 * Mirrors each server player's food state onto that player's client every tick. A static
 * initializer builds one channel. register() then attaches three client-bound packet types and
 * subscribes an instance to the NeoForge event bus. After that, the tick handler sends saturation,
 * exhaustion and a computed exhaustion ceiling to the player who ticked. register() has to run
 * before ticks are handled, because the channel only knows the packet types added there.
 */
package com.selnero.network;

import com.selnero.Utilities;
import com.selnero.mixin.FoodDataAccessor;
import com.selnero.network.packet.ExhaustionPacket;
import com.selnero.network.packet.ModPacket;
import com.selnero.network.packet.SaturationPacket;
import com.selnero.network.packet.TickTimerPacket;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.network.NetworkRegistry;
import net.neoforged.neoforge.network.PlayNetworkDirection;
import net.neoforged.neoforge.network.simple.SimpleChannel;

public class PacketSyncHandler {
    /**
     * Handed to the builder as the protocol version, but both accept predicates below return true
     * for any version, so a version mismatch never blocks a connection.
     */
    private static final Supplier<String> PROTOCOL_VERSION = () -> "1.0.0";

    public static final SimpleChannel CHANNEL;

    static
    {
        final ResourceLocation loc = new ResourceLocation("saturation_plus", "packet_sync");
        final NetworkRegistry.ChannelBuilder cb = NetworkRegistry.ChannelBuilder.named(loc);

        CHANNEL = cb.clientAcceptedVersions(status -> true)
                .serverAcceptedVersions(status -> true)
                .networkProtocolVersion(PROTOCOL_VERSION)
                .simpleChannel();

    }

    /**
     * Each packet type gets its own discriminator, 1 to 3, and both ends must map the same class
     * to the same number. Changing an ID breaks decoding between builds that disagree.
     */
    public static void register() {
        CHANNEL.messageBuilder(SaturationPacket.class, 1, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SaturationPacket::encode)
                .decoder(SaturationPacket::decode)
                .consumerMainThread(SaturationPacket::handle)
                .add();

        CHANNEL.messageBuilder(ExhaustionPacket.class, 2, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(ExhaustionPacket::encode)
                .decoder(ExhaustionPacket::decode)
                .consumerMainThread(ExhaustionPacket::handle)
                .add();

        CHANNEL.messageBuilder(TickTimerPacket.class, 3, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(TickTimerPacket::encode)
                .decoder(TickTimerPacket::decode)
                .consumerMainThread(TickTimerPacket::handle)
                .add();

        // onLivingTickEvent is an instance method, so an instance rather than the class is put on
        // the bus.
        NeoForge.EVENT_BUS.register(new PacketSyncHandler());
    }


    // Event handler to sync data periodically (each tick)
    @SubscribeEvent
    public void onLivingTickEvent(LivingEvent.LivingTickEvent event) {
        // Living tick events also fire for mobs and for client-side players; only a ServerPlayer
        // has the connection that sendToPlayer needs.
        if(!(event.getEntity() instanceof ServerPlayer))
            return;

        ServerPlayer player = (ServerPlayer) event.getEntity();

        float currSat = player.getFoodData().getSaturationLevel();
        SaturationPacket sPacket = new SaturationPacket(currSat);
        sendToPlayer(player, sPacket);

        float currExhaust = ((FoodDataAccessor) player.getFoodData()).getExhaustionLevel();
        ExhaustionPacket ePacket = new ExhaustionPacket(currExhaust);
        sendToPlayer(player, ePacket);

        // The value clampExhaustion returns for the level's game rules and 4.0f goes out as a
        // TickTimerPacket; the client stores it as its tick timer, which the overlay divides
        // exhaustion by.
        float currMaxExhaust = Utilities.clampExhaustion(player.serverLevel().getGameRules(), 4.0f);
        TickTimerPacket tPacket = new TickTimerPacket(currMaxExhaust);
        sendToPlayer(player, tPacket);
    }

    protected static void sendToPlayer(ServerPlayer player, ModPacket packet) {
        CHANNEL.sendTo(packet, player.connection.connection, PlayNetworkDirection.PLAY_TO_CLIENT);
    }
}
