// Stand-in for Minecraft's FoodData (stubs/, not the game): a player's hunger, vanilla-like where the mod leaves it alone.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;
    // the game's regeneration timer; the mod reuses it on the client for the exhaustion threshold
    private int tickTimer;

    // Eating: food up to 20, saturation capped at the food level
    public void eat(int foodLevelModifier, float saturationLevelModifier) {
        foodLevel = Math.min(foodLevel + foodLevelModifier, 20);
        saturationLevel = Math.min(saturationLevel + foodLevelModifier * saturationLevelModifier * 2.0F, foodLevel);
    }

    // Exhaustion over 4 costs a point of saturation, or of food once saturation is gone
    public void tick(Player player) {
        if(exhaustionLevel > 4.0F) {
            exhaustionLevel -= 4.0F;
            if(saturationLevel > 0.0F)
                saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            else
                foodLevel = Math.max(foodLevel - 1, 0);
        }
    }

    public void addExhaustion(float exhaustion) {
        exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
