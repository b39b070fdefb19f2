/*
 * Exposes FoodData's private food, saturation, exhaustion and tick-timer fields through generated
 * getters and setters. The mixins cast a FoodData to this interface, and the setters write the raw
 * fields without running any FoodData method logic.
 */
package com.selnero.saturation_plus.mixin;

import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FoodData.class)
public interface FoodDataAccessor {

    @Accessor("foodLevel")
    int getFoodLevel();

    @Accessor("foodLevel")
    void setFoodLevel(int foodLevel);

    @Accessor("saturationLevel")
    float getSaturationLevel();

    @Accessor("saturationLevel")
    void setSaturationLevel(float saturationLevel);

    @Accessor("exhaustionLevel")
    float getExhaustionLevel();

    @Accessor("exhaustionLevel")
    void setExhaustionLevel(float exhaustionLevel);

    @Accessor("tickTimer")
    int getTickTimer();

    @Accessor("tickTimer")
    void setTickTimer(int tickTimer);
}
