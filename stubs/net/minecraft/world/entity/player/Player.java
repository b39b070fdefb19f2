// Stand-in for Minecraft's Player (stubs/, not the game): an entity with its own FoodData.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();

    public Player(Level level) {
        super(level);
    }

    public FoodData getFoodData() {
        return foodData;
    }

    // Food can be eaten when it is asked for regardless of hunger, or when the bar is not full
    public boolean canEat(boolean ignoreHunger) {
        return ignoreHunger || foodData.getFoodLevel() < 20;
    }
}
