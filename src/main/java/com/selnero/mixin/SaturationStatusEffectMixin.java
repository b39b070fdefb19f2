/*
 * Replaces the saturation effect's per-tick action for players on the server. At 20 saturation or
 * below, it feeds through FoodData.eat. Above 20, it adds a gain that shrinks as saturation grows,
 * using the decay-rate game rule.
 */
package com.selnero.mixin;

import com.selnero.SaturationPlus;

import net.minecraft.world.effect.SaturationMobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SaturationMobEffect.class)
public class SaturationStatusEffectMixin {
    @Inject(
            at = @At("HEAD"),
            method = "applyEffectTick(Lnet/minecraft/world/entity/LivingEntity;I)V",
            cancellable = true
    )
    private void applyEffectTick(LivingEntity entity, int amplifier, CallbackInfo info) {
        if(!entity.level().isClientSide() && entity instanceof Player player) {
            GameRules gameRules = player.level().getGameRules();
            FoodData foodData = player.getFoodData();
            float saturation = foodData.getSaturationLevel();
            // Amplifier 0 gives 1 food point per tick.
            int amount = amplifier+1;
            float modifier = 1.0f;
            if(saturation <= 20f)
                foodData.eat(amount, modifier);
            else {
                // Above 20, the gain shrinks with the current saturation raised to the decay rate
                float dec = saturation < 100f ? (saturation - 19f) : saturation;
                // For example, saturation 50 with amplifier 0 and rate 1 gives dec 31 and a gain
                // of 2/31 ≈ 0.065. Rate 0 makes the divisor 1, so the gain is 2. At 100 and above,
                // dec is the full saturation.
                foodData.setSaturation(saturation + modifier*(amount*2)/(float)Math.pow(dec, Math.abs(gameRules.getInt(SaturationPlus.SATURATION_EFFECT_DECAY_RATE))));
            }
        }
        // This cancels the vanilla effect for every entity and on both sides, not only for the
        // players handled above.
        info.cancel();
    }
}
