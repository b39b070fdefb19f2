// Stand-in for Minecraft's ServerLevel (stubs/, not the game): the integrated server's world.
package net.minecraft.server.level;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false, new GameRules());
    }
}
