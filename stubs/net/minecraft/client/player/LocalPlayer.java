// Stand-in for Minecraft's LocalPlayer (stubs/, not the game): the client's own copy of the player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;

    public LocalPlayer(Level level, ClientPacketListener connection) {
        super(level);
        this.connection = connection;
    }
}
