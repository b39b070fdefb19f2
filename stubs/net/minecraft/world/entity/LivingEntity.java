// Stand-in for Minecraft's LivingEntity (stubs/, not the game): an entity in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }
}
