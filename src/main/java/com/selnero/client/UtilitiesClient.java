package com.selnero.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameType;

public class UtilitiesClient {
    // Checks whether the client player is currently in the given game mode.
    public static boolean isGameMode(LocalPlayer player, GameType gameMode) {
        // The null check makes a missing game mode count as no match.
        return player.gameMode() != null && player.gameMode() == gameMode;
    }
}
