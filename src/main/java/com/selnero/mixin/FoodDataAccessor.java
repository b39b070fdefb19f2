/*
 * A Mixin accessor on FoodData. Casting a FoodData to this interface gives direct read and write
 * access to its food, saturation, exhaustion and tick-timer fields, bypassing FoodData's own
 * methods.
 */
package com.selnero.mixin;

import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FoodData.class)
public interface FoodDataAccessor {
    // Exposes FoodData's private fields
    @Accessor
    int getFoodLevel();

    @Accessor("foodLevel")
    void setFoodLevel(int foodLevel);

    @Accessor
    float getSaturationLevel();

    @Accessor("saturationLevel")
    void setSaturationLevel(float saturationLevel);

    @Accessor
    float getExhaustionLevel();

    @Accessor("exhaustionLevel")
    void setExhaustionLevel(float exhaustionLevel);

    @Accessor
    int getTickTimer();

    @Accessor("tickTimer")
    void setTickTimer(int tickTimer);
}
