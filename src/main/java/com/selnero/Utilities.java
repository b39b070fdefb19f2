/*
 * Clamps saturation against the mod's game rules and turns saturation values into translatable
 * chat messages. clampSaturation reads the cap and hunger-limit rules from the player's server
 * level. displaySaturation can run that clamp before formatSaturationUpdate builds the message,
 * and displayComparison formats the signed change between two values. isPowerOf2, clampExhaustion
 * and isGameMode are independent checks that share no state.
 */
package com.selnero;

import java.text.DecimalFormat;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;

public class Utilities {
    // gets saturation lvl in chat format {current saturation, # hunger stars full, hungerbar/s}
    public static Component displaySaturation(ServerPlayer player, float saturation, boolean clamp) {
        return formatSaturationUpdate(clamp ? clampSaturation(player, saturation) : saturation);
    }
    public static Component formatSaturationUpdate(float saturation) {
        // For example, saturation 5.5 gives floor(2.75) = 2 and the plural key, while 2.0 gives 1
        // and the singular key.
        float hungerBars = (float)Math.floor(saturation / 2); // how many full hungerbars you OWN
        return Component.translatable(
                "message.saturation",
                new DecimalFormat("0.00").format(saturation),
                new DecimalFormat("0").format(hungerBars),
                Component.translatable(hungerBars == 1f ? "message.hungerbar.singular" : "message.hungerbar.plural")
        );
    }

    // compare saturation amounts
    public static Component displayComparison(float prevSaturation, float newSaturation) {
        return formatSaturationDifference(newSaturation - prevSaturation);
    }
    public static Component formatSaturationDifference(float diff) {
        // String.valueOf already gives negatives their "-", so only positives get a "+" added: 3.5
        // becomes "+3.5". -0.0f compares equal to 0.0f, so it takes the unchanged key.
        return Component.translatable(diff == 0.0f ? "message.saturation.unchanged" : "message.saturation.changed", diff < 0f ? String.valueOf(diff) : "+"+diff);
    }

    /**
     * Fractions are doubled until they become whole, and whole numbers are halved while even; only
     * ending at exactly 1 counts. For example, 0.25 goes to 0.5, then 1, giving true. 12 goes to
     * 6, then 3, giving false. 0.75 becomes 1.5, which is fractional and not below 1, so false.
     * Zero, negatives and NaN fail the first test.
     */
    public static boolean isPowerOf2(float f) {
        if(f > 0)
            if(f%1 != 0)
                return f<1 && isPowerOf2(f*2);
            else if(f%2 == 1)
                return f == 1;
            else return isPowerOf2(f/2);
        else return false;
    }

    /**
     * A negative cap rule means no cap. When the hunger-limit rule is on, the current food level
     * also caps the result. For example, with cap 20, food 14 and the rule on, 30 becomes 14 and
     * -2 becomes 0.
     */
    public static float clampSaturation(ServerPlayer player, float projectedSat) {
        boolean foodLimitsSat = player.serverLevel().getGameRules().getBoolean(SaturationPlus.HUNGER_LIMITS_SATURATION);
        int maxSat = player.serverLevel().getGameRules().getInt(SaturationPlus.SATURATION_CAP);
        float trueMaxSat = maxSat >= 0 ? maxSat : Float.MAX_VALUE;

        if(foodLimitsSat) {
            trueMaxSat = Math.min(trueMaxSat, player.getFoodData().getFoodLevel());
        }
        return Math.max(0f, Math.min(projectedSat, trueMaxSat));
    }

    public static float clampExhaustion(GameRules gameRules, float def) {
        // A non-positive exhaustion gamerule means an effectively unreachable cap
        float exhaustion = gameRules != null ? gameRules.getInt(SaturationPlus.EXHAUSTION_LEVEL) : def;
        // The default is used only when there are no game rules, and it is also mapped to
        // Integer.MAX_VALUE if it is not positive.
        return exhaustion <= 0 ? Integer.MAX_VALUE : exhaustion;
    }


    /**
     * Looks up the local player's own entry in the client connection's player list. The result is
     * false when there is no entry.
     */
    public static boolean isGameMode(LocalPlayer player, GameType gameMode) {
        PlayerInfo playerInfo = player.connection.getPlayerInfo(player.getUUID());
        return playerInfo != null && playerInfo.getGameMode() == gameMode;
    }
}
