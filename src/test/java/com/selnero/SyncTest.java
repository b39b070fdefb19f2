/*
 * Checks the client side of the sync. The LocalPlayer's own FoodData, which play never changes
 * directly, must take on the server's saturation, exhaustion and tick timer. The HUD lines drawn
 * each frame must show saturation and the exhaustion share.
 */
package com.selnero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnero.mixin.FoodDataAccessor;

import net.minecraft.client.main.Main;
import net.minecraft.world.food.FoodData;

import org.junit.jupiter.api.Test;

// The server's values reach the client's own FoodData through the mod's packets, and the HUD shows them
class SyncTest {
    private final Main game = new Main(4);
    /**
     * This is the client's copy, separate from the server player's FoodData.
     */
    private final FoodData clientFood = game.client.player.getFoodData();

    @Test
    void serverValuesReachTheClient() {
        assertEquals(0, ((FoodDataAccessor) clientFood).getTickTimer());
        game.play("/setSaturation 25");
        game.play("exhaust 2");
        assertEquals(25f, clientFood.getSaturationLevel());
        assertEquals(2f, ((FoodDataAccessor) clientFood).getExhaustionLevel());
        assertEquals(4, ((FoodDataAccessor) clientFood).getTickTimer());
    }

    @Test
    void hudShowsSaturationAndExhaustionShare() {
        // A frame before any server tick draws nothing.
        assertEquals("", game.client.runTick());
        assertTrue(game.play("/setSaturation 25").endsWith(
                "[HUD] 25.00 at (305, 202) colour 0xFFFFFF00\n[HUD] 0% at (305, 212) colour 0xFF808080\n"));
        // The share is exhaustion over exhaustionLevel: 2 / 4 = 50%, and 2 / 8 = 25% once the
        // level is raised.
        assertTrue(game.play("exhaust 2").contains("[HUD] 50% at (305, 212)"));
        assertTrue(game.play("gamerule exhaustionLevel 8").contains("[HUD] 25% at (305, 212)"));
    }

    @Test
    void hudOnlyInSurvivalAndAdventure() {
        // Creative and spectator give an empty answer: no console text and no HUD lines.
        assertEquals("", game.play("gamemode creative"));
        assertEquals("", game.play("gamemode spectator"));
        assertTrue(game.play("gamemode adventure").contains("[HUD] 5.00"));
    }
}
