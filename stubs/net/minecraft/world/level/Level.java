// Stand-in for Minecraft's Level (stubs/, not the game): a world on the server or on the client, with its game rules.
package net.minecraft.world.level;

public class Level {
    private final boolean isClientSide;
    private final GameRules gameRules;

    public Level(boolean isClientSide, GameRules gameRules) {
        this.isClientSide = isClientSide;
        this.gameRules = gameRules;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public GameRules getGameRules() {
        return gameRules;
    }
}
