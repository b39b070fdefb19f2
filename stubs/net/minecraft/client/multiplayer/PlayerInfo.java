// Stand-in for Minecraft's PlayerInfo (stubs/, not the game): what the client knows of a player, here its game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
    private GameType gameMode;

    public PlayerInfo(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public GameType getGameMode() {
        return gameMode;
    }

    // Set when the server tells the client of a new game mode
    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }
}
