/*
 * Checks that a new game comes up with the mod in place. Its mixins are merged into FoodData,
 * Player and SaturationMobEffect, its five gamerules sit at their defaults, its three commands
 * answer in chat, and its sync channel and HUD overlay are registered. Weaving is checked by
 * reflection on the target classes' declared methods.
 */
package com.selnero;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnero.mixin.FoodDataAccessor;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.SaturationMobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.neoforged.neoforge.client.gui.overlay.ExtendedGui;
import net.neoforged.neoforge.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

// The game boots as the console does: mixins woven, mod constructed, its parts registered
class StartTest {
    private final Main game = new Main(4);

    /**
     * Mixin merges a handler into its target under a longer generated name that contains the
     * handler's own name, so the match is by substring, not equality.
     */
    private static boolean woven(Class<?> target, String handler) {
        return Arrays.stream(target.getDeclaredMethods()).map(Method::getName).anyMatch(name -> name.contains(handler));
    }

    @Test
    void mixinsAreWoven() {
        // An accessor mixin makes the target class implement the accessor interface.
        assertTrue(FoodDataAccessor.class.isAssignableFrom(FoodData.class));
        assertTrue(woven(FoodData.class, "eat_plus"));
        assertTrue(woven(FoodData.class, "tick_plus"));
        assertTrue(woven(Player.class, "canConsumePlus"));
        assertTrue(woven(SaturationMobEffect.class, "applyEffectTick"));
    }

    @Test
    void gameRulesExistWithTheirDefaults() {
        // Without a value, a gamerule line only reads the rule.
        assertTrue(game.play("gamerule hungerLimitsSaturation").startsWith("Gamerule hungerLimitsSaturation is currently set to: false\n"));
        assertTrue(game.play("gamerule saturationCap").startsWith("Gamerule saturationCap is currently set to: -1\n"));
        assertTrue(game.play("gamerule exhaustionLevel").startsWith("Gamerule exhaustionLevel is currently set to: 4\n"));
        assertTrue(game.play("gamerule canAlwaysEat").startsWith("Gamerule canAlwaysEat is currently set to: false\n"));
        assertTrue(game.play("gamerule saturationEffectDecayRate").startsWith("Gamerule saturationEffectDecayRate is currently set to: 1\n"));
    }

    @Test
    void commandsChannelAndOverlayAreRegistered() {
        assertTrue(game.play("/getSaturation").contains("[Chat] Saturation: 5.00"));
        // 6, then 6 + 1 = 7, which shows the commands share one saturation within the game.
        assertTrue(game.play("/setSaturation 6").contains("[Chat] Saturation: 6.00"));
        assertTrue(game.play("/addSaturation 1").contains("[Chat] Saturation: 7.00"));
        // The channel and the overlay are both looked up under the mod's namespace
        // saturation_plus.
        assertNotNull(NetworkRegistry.findChannel(new ResourceLocation("saturation_plus", "packet_sync")));
        assertTrue(ExtendedGui.OVERLAYS.containsKey(new ResourceLocation("saturation_plus", "saturation_overlay")));
    }
}
