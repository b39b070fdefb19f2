// Stand-in for Minecraft's ServerPlayer (stubs/, not the game): the server's player, its connection and its chat.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection;
    // the chat messages sent to the player, until the console shows them
    public final List<Component> receivedMessages = new ArrayList<>();
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel, ServerGamePacketListenerImpl connection) {
        super(level);
        this.permissionLevel = permissionLevel;
        this.connection = connection;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public void sendSystemMessage(Component message) {
        // The message is kept in a list here, while the game sends it to the client.
        receivedMessages.add(message);
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, permissionLevel);
    }
}
