/*
 * Drives the three saturation commands through the console game and checks two things: the chat
 * lines that play returns, and the server player's saturation afterwards. Each test gets a fresh
 * game at permission level 4 that starts at 5 saturation, so state carries only across the play
 * calls within one test.
 */
package com.selnero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

// /getSaturation, /setSaturation and /addSaturation as the player types them
class CommandsTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test starts from a new
     * game.
     */
    private final Main game = new Main(4);

    private float saturation() {
        return game.player.getFoodData().getSaturationLevel();
    }

    @Test
    void getSaturationTellsSaturationAndFullBars() {
        // Bars full is saturation over 2, rounded down: 5 gives 2 and 3.5 gives 1.
        assertTrue(game.play("/getSaturation").contains("[Chat] Saturation: 5.00 (2 hunger bars full)\n"));
        game.play("/setSaturation 3.5");
        assertTrue(game.play("/getSaturation").contains("[Chat] Saturation: 3.50 (1 hunger bar full)\n"));
    }

    @Test
    void setSaturationTellsChangeAndClampedValue() {
        String out = game.play("/setSaturation 25");
        // The change is new minus old, 25 - 5 = +20.0. The value 25 is kept whole because the
        // default cap of -1 sets no limit.
        assertTrue(out.contains("[Chat] Saturation changed by +20.0\n[Chat] Saturation: 25.00 (12 hunger bars full)\n"), out);
        assertEquals(25f, saturation());

        // This line has no slash, so play handles it as a console gamerule. The cap of 30 then
        // clamps 40, and hungerLimitsSaturation clamps harder, down to the full food level of 20.
        game.play("gamerule saturationCap 30");
        assertTrue(game.play("/setSaturation 40").contains("[Chat] Saturation: 30.00"));
        game.play("gamerule hungerLimitsSaturation true");
        assertTrue(game.play("/setSaturation 40").contains("[Chat] Saturation: 20.00"));
    }

    @Test
    void negativeSetIsRefused() {
        assertTrue(game.play("/setSaturation -1").contains("[Chat] Double must not be less than 0.0, found -1.0\n"));
        assertEquals(5f, saturation());
    }

    @Test
    void addSaturationAddsEitherWayNeverBelowZero() {
        assertTrue(game.play("/addSaturation 10").contains("[Chat] Saturation changed by +10.0\n[Chat] Saturation: 15.00"));
        assertEquals(15f, saturation());
        // The reported change is what actually happened after the floor at 0, which is -15.0, not
        // the -100 asked for.
        assertTrue(game.play("/addSaturation -100").contains("[Chat] Saturation changed by -15.0\n[Chat] Saturation: 0.00"));
        assertEquals(0f, saturation());
    }

    @Test
    void belowPermissionLevelThreeOnlyGetWorks() {
        Main guest = new Main(0);
        // The literal setSaturation still matches at level 0. The requirement hides the argument
        // after it, so the dispatcher names 10 as the unknown word.
        assertTrue(guest.play("/setSaturation 10").contains("[Chat] Unknown command or argument: 10\n"));
        assertTrue(guest.play("/addSaturation 10").contains("[Chat] Unknown command or argument: 10\n"));
        assertEquals(5f, guest.player.getFoodData().getSaturationLevel());
        assertTrue(guest.play("/getSaturation").contains("[Chat] Saturation: 5.00"));
    }
}
