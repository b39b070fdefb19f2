/*
 * Registers three server-to-client messages on one channel, then sends each server player their
 * saturation, exhaustion and a clamped exhaustion ceiling on every living-entity tick. register()
 * must run before any send, because it adds the message types and subscribes an instance to the
 * Forge event bus. The client side of each message writes the value into the local player's food
 * data, where SaturationOverlay reads it.
 */
package com.selnero.saturation_plus.network;

import com.selnero.saturation_plus.Utilities;
import com.selnero.saturation_plus.mixin.FoodDataAccessor;
import com.selnero.saturation_plus.network.packet.ExhaustionPacket;
import com.selnero.saturation_plus.network.packet.ModPacket;
import com.selnero.saturation_plus.network.packet.SaturationPacket;
import com.selnero.saturation_plus.network.packet.TickTimerPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class PacketSyncHandler {
    private static final int PROTOCOL_VERSION = 1;

    /**
     * Both version predicates always return true, so peers are accepted whatever protocol version
     * they report.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath("saturation_plus", "packet_sync"))
            .clientAcceptedVersions((status, version) -> true)
            .serverAcceptedVersions((status, version) -> true)
            .networkProtocolVersion(PROTOCOL_VERSION).simpleChannel();

    public static void register() {
        // The ids 1, 2 and 3 tell the three types apart on this channel, so both sides must
        // register them with the same ids; consumerMainThread runs each handle on the main thread.
        CHANNEL.messageBuilder(SaturationPacket.class, 1, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SaturationPacket::encode)
                .decoder(SaturationPacket::decode)
                .consumerMainThread(SaturationPacket::handle)
                .add();
        CHANNEL.messageBuilder(ExhaustionPacket.class, 2, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ExhaustionPacket::encode)
                .decoder(ExhaustionPacket::decode)
                .consumerMainThread(ExhaustionPacket::handle)
                .add();
        CHANNEL.messageBuilder(TickTimerPacket.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(TickTimerPacket::encode)
                .decoder(TickTimerPacket::decode)
                .consumerMainThread(TickTimerPacket::handle)
                .add();
        // An instance is registered because onLivingTickEvent is an instance method, not a static
        // one.
        MinecraftForge.EVENT_BUS.register(new PacketSyncHandler());
    }

    @SubscribeEvent
    public void onLivingTickEvent(LivingEvent.LivingTickEvent event) {
        // Client-side entities and non-player mobs are skipped, so each server player gets three
        // packets per tick.
        if (event.getEntity() instanceof ServerPlayer player) {
            float currSat = player.getFoodData().getSaturationLevel();
            SaturationPacket sPacket = new SaturationPacket(currSat);
            sendToPlayer(player, sPacket);

            // Exhaustion is read through the FoodDataAccessor cast rather than a getter on the
            // food data itself.
            float currExhaust = ((FoodDataAccessor) player.getFoodData()).getExhaustionLevel();
            ExhaustionPacket ePacket = new ExhaustionPacket(currExhaust);
            sendToPlayer(player, ePacket);

            // 4.0F is passed to clampExhaustion together with the world's game rules, and the
            // result goes out as the ceiling; the client later stores it as an int.
            float currMaxExhaust = Utilities.clampExhaustion(player.serverLevel().getGameRules(), 4.0F);
            TickTimerPacket tPacket = new TickTimerPacket(currMaxExhaust);
            sendToPlayer(player, tPacket);
        }
    }

    /**
     * Sends the packet over this player's own connection, so only that client receives it.
     */
    protected static void sendToPlayer(ServerPlayer player, ModPacket packet) {
        CHANNEL.send(packet, player.connection.getConnection());
    }
}
