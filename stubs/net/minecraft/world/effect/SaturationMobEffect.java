// Stand-in for Minecraft's SaturationMobEffect (stubs/, not the game): the Saturation effect's tick.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SaturationMobEffect {
    // On the server, a tick feeds the player like eating amplifier+1 food at modifier 1
    public void applyEffectTick(LivingEntity entity, int amplifier) {
        if(!entity.level().isClientSide() && entity instanceof Player player)
            player.getFoodData().eat(amplifier + 1, 1.0F);
    }
}
