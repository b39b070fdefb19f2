/*
 * Builds the chat messages about saturation and applies the game-rule limits that the commands and
 * mixins share. clampSaturation and clampExhaustion read the mod's game rules on every call, so
 * their results follow rule changes at once; the format methods only turn numbers into
 * translatable components.
 */
package com.selnero.saturation_plus;

import java.text.DecimalFormat;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;

public class Utilities {
    public static Component displaySaturation(ServerPlayer player, float saturation, boolean clamped) {
        return formatSaturationUpdate(clamped ? clampSaturation(player, saturation) : saturation);
    }

    public static Component formatSaturationUpdate(float saturation) {
        // One hunger bar is two points, so the value is halved and floored: 5.5 gives 2 bars
        // ("5.50", "2", plural), and 2.0 gives 1 bar, which is the only case that picks the
        // singular key.
        float hungerBars = (float) Math.floor(saturation / 2);
        return Component.translatable("message.saturation",
            new DecimalFormat("0.00").format(saturation),
            new DecimalFormat("0").format(hungerBars),
            Component.translatable((hungerBars == 1) ? "message.hungerbar.singular" : "message.hungerbar.plural"));
    }

    public static Component displayComparison(float prevSaturation, float newSaturation) {
        return formatSaturationDifference(newSaturation - prevSaturation);
    }

    public static Component formatSaturationDifference(float difference) {
        // Zero picks the unchanged key but still passes "+0.0" as its argument; negative values
        // already carry a minus sign from String.valueOf.
        return Component.translatable(difference == 0 ? "message.saturation.unchanged" : "message.saturation.changed",
            difference < 0 ? String.valueOf(difference) : "+" + difference
        );
    }

    /**
     * Fractions are doubled up toward 1 and even integers halved down to it: 0.25 → 0.5 → 1 gives
     * true, 6 → 3 stops at an odd value other than 1, and 1.5 fails because it is fractional but
     * not below 1.
     */
    public static boolean isPowerOf2(float f) {
        if (f <= 0) return false;
        else if (f % 1 != 0) return f < 1 && isPowerOf2(f * 2);
        else if (f % 2 == 1) return f == 1;
        else return isPowerOf2(f / 2);
    }

    public static float clampSaturation(ServerPlayer player, float projectedSaturation) {
        boolean foodLimitsSat = player.serverLevel().getGameRules().getBoolean(SaturationPlus.HUNGER_LIMITS_SATURATION);
        int maxSat = player.serverLevel().getGameRules().getInt(SaturationPlus.SATURATION_CAP);

        // A negative cap rule means no cap. Example: cap 50, food-limit rule on, food level 18,
        // projected 30 gives min(50,18)=18 and a result of 18; the outer max raises negatives to
        // 0.
        float trueMaxSat = maxSat >= 0 ? (float)maxSat : Float.MAX_VALUE;
        if (foodLimitsSat) trueMaxSat = Math.min(trueMaxSat, (float)player.getFoodData().getFoodLevel());
        return Math.max(0, Math.min(projectedSaturation, trueMaxSat));
    }

    public static float clampExhaustion(GameRules gameRules, float defaultValue) {
        float exhaustion = (gameRules != null) ? gameRules.getInt(SaturationPlus.EXHAUSTION_LEVEL) : defaultValue;
        return exhaustion <= 0 ? (float) Integer.MAX_VALUE : exhaustion;
    }

    public static boolean isGameMode(LocalPlayer player, GameType gameMode) {
        // The player's own entry in the client's player list is used; a player who is not listed
        // never matches.
        PlayerInfo playerInfo = player.connection.getPlayerInfo(player.getUUID());
        return playerInfo != null && playerInfo.getGameMode() == gameMode;
    }
}
