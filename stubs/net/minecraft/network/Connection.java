// Stand-in for Minecraft's Connection (stubs/, not the game): the single-player game's in-memory link from the server to the client.
package net.minecraft.network;

import java.util.concurrent.Executor;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.NetworkEvent;
import net.neoforged.neoforge.network.NetworkRegistry;
import net.neoforged.neoforge.network.PlayNetworkDirection;

public class Connection {
    private final Executor clientMainThread;

    public Connection(Executor clientMainThread) {
        this.clientMainThread = clientMainThread;
    }

    // Carries a channel's payload as bytes to the client, where the channel of that name reads it
    public void send(ResourceLocation channel, PlayNetworkDirection direction, byte[] payload) {
        NetworkRegistry.findChannel(channel).receive(new FriendlyByteBuf(payload),
                new NetworkEvent.Context(direction, null, clientMainThread));
    }
}
