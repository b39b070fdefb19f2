package com.selnero.mixin;

import com.selnero.SaturationPlus;
import com.selnero.Utilities;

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
    /**
     * Cancels the original eat entirely. For example, food 18, eating 6 at modifier 0.6 gives 7.2
     * plus 4 overflow = 11.2 saturation, and food becomes 20.
     */
    @Inject (
            at = @At( "HEAD" ),
            method = "eat(IF)V",
            cancellable = true
    )
    private void eat_plus(int foodInc, float saturationModifier, CallbackInfo info) {
        /*
        Replaces eating: saturation gained = food * modifier * 2.0f, plus any food points
        that overflow the 20-point bar. Saturation is not capped by the food level here.*/
        FoodDataAccessor accessor = (FoodDataAccessor)this;
        int foodLevel = accessor.getFoodLevel();
        float saturationLevel = accessor.getSaturationLevel();
        float saturationInc = foodInc*saturationModifier*2.0F;
        if(foodLevel + foodInc > 20)
            saturationInc += (foodLevel + foodInc) - 20; // Also, if all bars are filled, overflow that "missing" amount and add to your saturation level!
        accessor.setFoodLevel(Math.min(foodInc + foodLevel, 20)); // Cap bars to a normal amount.
        accessor.setSaturationLevel(saturationLevel + saturationInc); // Allows saturation > 20.0f
        info.cancel();
    }
    @Inject(
            at = @At("HEAD"),
            method = "tick(Lnet/minecraft/world/entity/player/Player;)V"
    )
    private void tick_plus(Player player, CallbackInfo info) {
        // Runs before the original tick and does not cancel it, so the original food tick still
        // follows.
        FoodDataAccessor accessor = (FoodDataAccessor)this;
        float saturationLevel = accessor.getSaturationLevel();
        Level world = player.level();
        GameRules gameRules = world.getGameRules();
        // 4.0 is used when the level has no game rules.
        float maxExhaustion = Utilities.clampExhaustion(gameRules, 4.0F);
        if(gameRules != null) {
            // Clears exhaustion every tick, so it never builds up.
            if (gameRules.getInt(SaturationPlus.EXHAUSTION_LEVEL) <= 0)
                accessor.setExhaustionLevel(0.0f); // Essentially disables exhaustion xD
            boolean foodLimitsSat = gameRules.getBoolean(SaturationPlus.HUNGER_LIMITS_SATURATION);
            if (foodLimitsSat) {
                int foodLevel = accessor.getFoodLevel();
                // The food limit is applied first so the cap below takes the lower of the two.
                saturationLevel = Math.min(saturationLevel, foodLevel);
                accessor.setSaturationLevel(saturationLevel);
            }

            // Apply the saturation cap
            int maxSaturation = gameRules.getInt(SaturationPlus.SATURATION_CAP); // negative means no cap
            accessor.setSaturationLevel(Math.min(saturationLevel, maxSaturation < 0 ? Float.MAX_VALUE : maxSaturation));
            saturationLevel = accessor.getSaturationLevel(); // Update after
            float exhaustion = accessor.getExhaustionLevel();
            // From 2^24 on, small decrements are lost to float precision, so drain a relative step instead
            if (exhaustion > maxExhaustion && saturationLevel >= Math.pow(2, 24d)) {
                // Spends one exhaustion step for each relative drain.
                accessor.setExhaustionLevel(exhaustion - maxExhaustion);
                // At an exact power of two, the float spacing just below is half the spacing
                // above, so the step is halved. For example, 2^24 drains by 1 to 16777215, while
                // 2^24+2 drains by about 2.
                int exp = Utilities.isPowerOf2(saturationLevel) ? 24 : 23;
                accessor.setSaturationLevel(Math.max(saturationLevel - (float)(saturationLevel / Math.pow(2,exp)), 0f));
            }
        }
    }

}
