package com.selnero.mixin;

import com.selnero.SaturationPlus;
import com.selnero.Utilities;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public class HungerMixin1 {
   /**
    * Injected at HEAD, so the clamps below run before the vanilla update body reads saturation.
    */
   @Inject(at = @At("HEAD"), method = "update(Lnet/minecraft/entity/player/PlayerEntity;)V")
   private void update_plus(class_1657 player, CallbackInfo info) {
      HungerManagerAccessor accessor = (HungerManagerAccessor)this;

      float saturationLevel = accessor.getSaturationLevel();

      class_1928 gameRules = player.method_37908().method_8450();

      boolean food_limits_sat = gameRules.method_8355(SaturationPlus.HUNGER_LIMITS_SATURATION);
      // With this gamerule on, saturation may not exceed the food level, e.g. saturation 15 with
      // food 8 becomes 8.
      if (food_limits_sat) {
         int foodLevel = accessor.getFoodLevel();
         saturationLevel = Math.min(saturationLevel, foodLevel);
         accessor.setSaturationLevel(saturationLevel);
      }
      int sat_cap = gameRules.method_8356(SaturationPlus.SATURATION_CAP);

      // A negative cap means no cap, since Float.MAX_VALUE leaves saturation as is; a cap of 20
      // turns 30 into 20.
      accessor.setSaturationLevel(Math.min(saturationLevel, sat_cap < 0 ? Float.MAX_VALUE : sat_cap));

      // Reread because either clamp above may have lowered it.
      saturationLevel = accessor.getSaturationLevel();
      float exhaustion = accessor.getExhaustion();

      // From 2^24 up, subtracting 1 is lost to float rounding, so consume one ulp of saturation instead
      if (exhaustion > 4 && saturationLevel >= Math.pow(2, 24)) {
         accessor.setExhaustion(exhaustion - 4f);
         // At an exact power of two the float spacing just below is half that above, so 2^24
         // divided by 2^24 subtracts 1 and lands exactly on 2^24 - 1.
         int exp = Utilities.isPowerOf2(saturationLevel) ? 24 : 23;
         accessor.setSaturationLevel(Math.max(saturationLevel  - (float) (saturationLevel / Math.pow(2, exp)), 0f));
      }
   }
}
