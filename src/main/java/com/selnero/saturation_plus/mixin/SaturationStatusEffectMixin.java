/*
 * Replaces the saturation effect's tick with growth that slows once saturation passes 20, using
 * the decay-rate game rule. The target method is always cancelled with true, so on the client or
 * for non-players the tick changes nothing.
 */
package com.selnero.saturation_plus.mixin;

import com.selnero.saturation_plus.SaturationPlus;

import net.minecraft.world.effect.SaturationMobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SaturationMobEffect.class)
public class SaturationStatusEffectMixin {
    @Inject(at = @At("HEAD"), method = "applyEffectTick(Lnet/minecraft/world/entity/LivingEntity;I)Z", cancellable = true)
    private void applyEffectTick(LivingEntity entity, int amplifier, CallbackInfoReturnable<Boolean> cir) {
        boolean isSaturation = true;

        if (isSaturation && !entity.level().isClientSide() && entity instanceof Player player) {
            GameRules gameRules = player.level().getGameRules();
            FoodData hm = player.getFoodData();

            float saturation = hm.getSaturationLevel();
            int amount = amplifier + 1;
            float modifier = 1.0f;

            // At or below 20 this goes through eat, which the hunger mixin intercepts, adding
            // amount*2 saturation plus any food overflow.
            if (saturation <= 20.0f) hm.eat(amount, modifier);
            else {
                // Above 20 the gain is amount*2 divided by dec raised to the rule's absolute
                // value: saturation 21, amplifier 0 and rate 1 give dec 2 and a gain of 1; a rate
                // of 0 keeps a flat gain of 2.
                float dec = saturation - (saturation < 100 ? 19f : 0f);
                hm.setSaturation(saturation + (float)amount * 2f * modifier / (float)Math.pow(dec,
                    Math.abs(gameRules.getInt(SaturationPlus.SATURATION_EFFECT_DECAY_RATE))));
            }
        }
        cir.setReturnValue(true);
    }
}
