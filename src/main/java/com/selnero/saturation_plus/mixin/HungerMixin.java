/*
 * Replaces how food and saturation are added and adds per-tick limits driven by the mod's game
 * rules. The eat and add injections run at the start of FoodData's methods and cancel them, so
 * food is still capped at 20 but saturation is not limited by food level there. The tick injection
 * does not cancel: it clamps saturation and adjusts exhaustion before the game's own tick logic
 * runs on the updated fields.
 */
package com.selnero.saturation_plus.mixin;

import com.selnero.saturation_plus.SaturationPlus;
import com.selnero.saturation_plus.Utilities;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FoodData.class)
public class HungerMixin {
    @Inject(at = @At("HEAD"), method = "eat(IF)V", cancellable = true)
    private void eat_plus(int foodInc, float saturationModifier, CallbackInfo info) {
        FoodDataAccessor accessor = (FoodDataAccessor) this;

        int fl = accessor.getFoodLevel();
        float sl = accessor.getSaturationLevel();

        // Food beyond the 20-point limit turns into extra saturation: food 18, foodInc 6 and
        // modifier 0.6 give 7.2 plus 4 overflow, so saturation rises by 11.2 and food becomes 20.
        float saturationInc = (float)foodInc * saturationModifier * 2.0f;
        if (fl + foodInc > 20) saturationInc += (float)(fl + foodInc - 20);

        accessor.setFoodLevel(Math.min(foodInc + fl, 20));
        accessor.setSaturationLevel(sl + saturationInc);
        info.cancel();
    }

    @Inject(at = @At("HEAD"), method = "add(IF)V", cancellable = true)
    private void add_plus(int foodInc, float saturationInc, CallbackInfo info) {
        FoodDataAccessor accessor = (FoodDataAccessor) this;

        int fl = accessor.getFoodLevel();
        float sl = accessor.getSaturationLevel();

        // Same overflow rule as eating, but saturationInc is used as given instead of being
        // derived from a modifier.
        if (fl + foodInc > 20) saturationInc += (float)(fl + foodInc - 20);

        accessor.setFoodLevel(Math.min(foodInc + fl, 20));
        accessor.setSaturationLevel(sl + saturationInc);
        info.cancel();
    }

    @Inject(at = @At("HEAD"), method = "tick(Lnet/minecraft/world/entity/player/Player;)V")
    private void tick_plus(Player player, CallbackInfo info) {
        FoodDataAccessor accessor = (FoodDataAccessor) this;
        float saturationLevel = accessor.getSaturationLevel();

        Level world = player.level();
        GameRules gameRules = world.getGameRules();
        // 4 is used only when no rules exist; non-positive rule values come back as
        // Integer.MAX_VALUE, so the large-value branch below cannot fire.
        float maxExhaustion = Utilities.clampExhaustion(gameRules, 4f);

        if (gameRules != null) {
            // A non-positive exhaustion level disables exhaustion.
            if (gameRules.getInt(SaturationPlus.EXHAUSTION_LEVEL) <= 0) accessor.setExhaustionLevel(0);

            boolean foodLimitsSat = gameRules.getBoolean(SaturationPlus.HUNGER_LIMITS_SATURATION);
            if (foodLimitsSat){
                int foodLevel = accessor.getFoodLevel();
                // The food-level limit runs first, so the cap below works on the already limited
                // value.
                saturationLevel = Math.min(saturationLevel, foodLevel);
                accessor.setSaturationLevel(saturationLevel);
            }

            int maxSaturation = gameRules.getInt(SaturationPlus.SATURATION_CAP);
            accessor.setSaturationLevel(Math.min(saturationLevel, maxSaturation < 0 ? Float.MAX_VALUE : maxSaturation));

            // The value is read again because the cap was written to the field without updating
            // the local.
            saturationLevel = accessor.getSaturationLevel();
            float exhaustion = accessor.getExhaustionLevel();

            // At large values, subtract the smallest step the float can still represent.
            if (exhaustion > maxExhaustion && saturationLevel >= Math.pow(2,24)) {
                // One threshold's worth of exhaustion is consumed per tick, together with one
                // saturation step.
                accessor.setExhaustionLevel(exhaustion - maxExhaustion);

                // From 2^24 up, float spacing is at least 2, so subtracting 1 would round away.
                // Within [2^k, 2^(k+1)) the spacing is 2^(k-23), so dividing by 2^23 removes at
                // least one step; an exact power 2^k has a finer step of 2^(k-24) just below it.
                // Example: 16777216 is 2^24, so 1 is removed, giving 16777215.
                int exp = Utilities.isPowerOf2(saturationLevel) ? 24 : 23;
                accessor.setSaturationLevel(Math.max(saturationLevel - (float)(saturationLevel / Math.pow(2, exp)), 0));
            }
        }
    }
}
