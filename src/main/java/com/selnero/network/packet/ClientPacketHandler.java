/*
 * Picks the player a received packet concerns: the sender for client-to-server traffic, otherwise
 * the local client player.
 */
package com.selnero.network.packet;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.NetworkEvent;
import net.neoforged.neoforge.network.PlayNetworkDirection;

public class ClientPacketHandler {

    static Player getSidedPlayer(NetworkEvent.Context context) {
        return context.getDirection() == PlayNetworkDirection.PLAY_TO_SERVER ?
                context.getSender() : Minecraft.getInstance().player;
    }
}
