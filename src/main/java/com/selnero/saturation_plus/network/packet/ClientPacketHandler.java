/*
 * Picks the player a packet applies to: the sender when the packet is handled on the server,
 * otherwise the client's local player.
 */
package com.selnero.saturation_plus.network.packet;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public interface ClientPacketHandler {
    static Player getSidedPlayer(CustomPayloadEvent.Context context) {
        return context.isServerSide() ? context.getSender() : Minecraft.getInstance().player;
    }
}
