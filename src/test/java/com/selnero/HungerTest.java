/*
 * Checks the mod's hunger rules through console lines that eat, exhaust, tick, change gamerules
 * and apply the Saturation effect to the server player, then reads that player's FoodData. Each
 * play call here ends with game ticks (one, unless a tick line asks for more). So each assertion
 * sees the state after the per-tick limits have run.
 */
package com.selnero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.client.main.Main;
import net.minecraft.world.effect.SaturationMobEffect;
import net.minecraft.world.food.FoodData;

import org.junit.jupiter.api.Test;

// Eating, canAlwaysEat, the per-tick rules and the Saturation effect, played through the console
class HungerTest {
    private final Main game = new Main(4);
    /**
     * Fetched once, so the tests rely on the server player keeping this same FoodData object
     * across play calls.
     */
    private final FoodData food = game.player.getFoodData();

    @Test
    void eatingIsNotCappedAndOverflowsIntoSaturation() {
        // 40 exhaustion across 11 ticks ends at 16 food and 0 saturation. That is nine steps of 4:
        // five take saturation from 5 to 0, then four take food from 20 to 16.
        game.play("exhaust 40");
        game.play("tick 10");
        assertEquals(16, food.getFoodLevel());
        assertEquals(0f, food.getSaturationLevel());
        // From 16 food, eating 8 fills food to 20 and adds 8 × 0.6 × 2 = 9.6 saturation. The 4
        // points past 20 also turn into saturation, giving 9.6 + 4 = 13.6.
        game.play("eat 8 0.6");
        assertEquals(20, food.getFoodLevel());
        assertEquals(13.6f, food.getSaturationLevel(), 1e-4f);
    }

    @Test
    void fullPlayerEatsOnlyWithCanAlwaysEat() {
        // A new game starts at 20 food, so canEat(false) refuses and saturation stays 5.
        assertTrue(game.play("eat 4 0.5").startsWith("You can't eat now\n"));
        assertEquals(5f, food.getSaturationLevel());
        game.play("gamerule canAlwaysEat true");
        game.play("eat 4 0.5");
        assertEquals(13f, food.getSaturationLevel()); // 5 + 4*0.5*2 + 4 past 20
    }

    @Test
    void tickAppliesSaturationLimits() {
        // Under the default cap, 40 is kept. Each gamerule line is followed by a tick, and that
        // tick applies the new limit.
        game.play("/setSaturation 40");
        assertEquals(40f, food.getSaturationLevel());
        game.play("gamerule saturationCap 30");
        assertEquals(30f, food.getSaturationLevel());
        // A negative cap sets no limit, like the default -1.
        game.play("gamerule saturationCap -5");
        game.play("/setSaturation 40");
        assertEquals(40f, food.getSaturationLevel());
        game.play("gamerule hungerLimitsSaturation true");
        assertEquals(20f, food.getSaturationLevel());
    }

    @Test
    void nonPositiveExhaustionLevelWipesExhaustion() {
        // With the level at 0, the exhaustion is cleared instead of being spent on saturation.
        game.play("gamerule exhaustionLevel 0");
        game.play("exhaust 30");
        assertEquals(0f, ((FoodDataAccessor) food).getExhaustionLevel());
        assertEquals(5f, food.getSaturationLevel());
    }

    @Test
    void hugeSaturationDrainsByRelativeStep() {
        game.play("/setSaturation 30000000"); // past 2^24, where taking 1 off is lost to float precision
        game.play("exhaust 5");
        // The drain is saturation / 2^23, about 3.58 here. Floats near 3·10^7 are 2 apart, hence
        // the delta of 2.
        assertEquals(30000000f - 30000000f / (1 << 23), food.getSaturationLevel(), 2f);
    }

    @Test
    void saturationEffectFeedsThenDecaysAboveTwenty() {
        game.play("effect 0");
        assertEquals(8f, food.getSaturationLevel()); // like eating 1 at modifier 1, with 1 past 20
        game.play("/setSaturation 25");
        game.play("effect 0");
        assertEquals(25f + 2f / 6f, food.getSaturationLevel(), 1e-4f); // decay base 25 - 19, to the power 1
        game.play("gamerule saturationEffectDecayRate 0");
        game.play("/setSaturation 25");
        game.play("effect 1");
        // With decay off, amplifier 1 adds a plain 4 to 25.
        assertEquals(29f, food.getSaturationLevel());

        FoodData clientFood = game.client.player.getFoodData();
        float clientSaturation = clientFood.getSaturationLevel();
        // Called straight on the client player with no play call, so nothing ticks or syncs
        // afterwards.
        new SaturationMobEffect().applyEffectTick(game.client.player, 1);
        assertEquals(clientSaturation, clientFood.getSaturationLevel()); // nothing on the client side
    }
}
