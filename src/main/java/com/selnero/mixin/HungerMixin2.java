/*
 * Mixin hooked into the start of the update call that takes a ServerPlayerEntity, which rewrites
 * saturation before the target's own logic runs. It reads the player's world game rules,
 * optionally clamps saturation to food level, then to a configurable cap, and for very large
 * saturation converts exhaustion into a saturation drop itself. All reads and writes go through
 * HungerManagerAccessor.
 */
package com.selnero.mixin;

import com.selnero.SaturationPlus;
import com.selnero.Utilities;

import net.minecraft.class_1702;
import net.minecraft.class_1928;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public class HungerMixin2
{
	@Inject(at = @At("HEAD"), method = "update(Lnet/minecraft/server/network/ServerPlayerEntity;)V")
	private void update_server_plus(class_3222 player, CallbackInfo info)
	{
		var accessor = (HungerManagerAccessor) this;
		var saturationLevel = accessor.getSaturationLevel();
		var gameRules = player.method_51469().method_64395();
		if(gameRules != null)
		{
			boolean food_limits_sat = gameRules.method_8355(SaturationPlus.HUNGER_LIMITS_SATURATION);
			if(food_limits_sat)
			{
				var foodLevel = accessor.getFoodLevel();
				// With the rule on, saturation 7.5 and food 5 gives 5.
				saturationLevel = Math.min(saturationLevel, (float)foodLevel);
				accessor.setSaturationLevel(saturationLevel);
			}

			var sat_cap = gameRules.method_8356(SaturationPlus.SATURATION_CAP);
			// A negative cap means no cap: -1 becomes Float.MAX_VALUE, so the min leaves
			// saturation unchanged, while cap 10 turns 12 into 10.
			accessor.setSaturationLevel(Math.min(saturationLevel, (float) (sat_cap<0? Float.MAX_VALUE:sat_cap)));
			// Re-read so the large-value branch below sees the capped value.
			saturationLevel = accessor.getSaturationLevel();
			var exhaustion = accessor.getExhaustion();
			// From 2^24 on, a float can no longer drop by 1, so consume the smallest representable step instead
			if(exhaustion > 4 && saturationLevel >= Math.pow(2, 24))
			{
				// Each pass takes 4 exhaustion and charges it to saturation here.
				accessor.setExhaustion(exhaustion - 4);
				// At exactly 2^24 the divisor 2^24 gives a step of 1 (to 16777215), while at 2^25
				// the divisor 2^23 gives a step of 4.
				int exp = Utilities.isPowerOf2(saturationLevel) ? 24 : 23;
				accessor.setSaturationLevel(Math.max(saturationLevel - (float)(saturationLevel/Math.pow(2, exp)),0F));
			}
		}
	}
}
