// Stand-in for Minecraft's ClientPacketListener (stubs/, not the game): the client's end of the connection, with its player list.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

    public PlayerInfo getPlayerInfo(UUID uuid) {
        return playerInfoMap.get(uuid);
    }

    // Set when the server tells the client that a player joined
    public void addPlayer(UUID uuid, PlayerInfo playerInfo) {
        playerInfoMap.put(uuid, playerInfo);
    }
}
