/*
 * Mixin accessor that exposes getters and setters for four hunger manager fields. The packet
 * handler writes exhaustion and the food tick timer through it, and the overlay reads them back.
 * Each setter names its target field explicitly.
 */
package com.selnero.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1702.class)
public interface HungerManagerAccessor {

    @Accessor
    int getFoodLevel();

    @Accessor("foodLevel")
    void setFoodLevel(int foodLevel);

    @Accessor
    float getSaturationLevel();

    @Accessor("saturationLevel")
    void setSaturationLevel(float saturationLevel);

    @Accessor
    float getExhaustion();

    @Accessor("exhaustion")
    void setExhaustion(float exhaustion);

    @Accessor
    int getFoodTickTimer();

    @Accessor("foodTickTimer")
    void setFoodTickTimer(int foodTickTimer);
}
