// Stand-in for NeoForge's LivingEvent (stubs/, not the loader): events about a living entity, among them its tick.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingEvent extends Event {
    private final LivingEntity entity;

    public LivingEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    // Posted on NeoForge.EVENT_BUS each time the entity ticks
    public static class LivingTickEvent extends LivingEvent {
        /**
         * Not cancellable here, unlike NeoForge's.
         */
        public LivingTickEvent(LivingEntity entity) {
            super(entity);
        }
    }
}
