// Stand-in for Minecraft's LocalPlayer (stubs/, not the game): the client's own copy of the player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    private final PlayerInfo playerInfo;

    public LocalPlayer(Level level, PlayerInfo playerInfo) {
        super(level);
        this.playerInfo = playerInfo;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }
}
