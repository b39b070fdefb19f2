/*
 * Registers /setSaturation, which replaces the caller's saturation with an absolute value and
 * reports the difference and new total in the same way as the add command.
 */
package com.selnero.saturation_plus.command;

import com.selnero.saturation_plus.Utilities;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;

public class SetSaturationCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("setSaturation")
            .then(Commands.argument("value", DoubleArgumentType.doubleArg(0))
                .requires(source -> source.hasPermission(3))
                .executes(context -> execute(context))));
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        if (source.getEntity() instanceof ServerPlayer player) {
            float value = (float) DoubleArgumentType.getDouble(context, "value");
            FoodData fd = player.getFoodData();

            // The old value is read before the write so that the difference message compares
            // against it.
            float saturation = fd.getSaturationLevel();
            // These bounds only keep the value in float range; the cap and food-level rules affect
            // only the figure shown below.
            fd.setSaturation(Math.max(0, Math.min(value, Float.MAX_VALUE)));
            float newSaturation = Utilities.clampSaturation(player, fd.getSaturationLevel());

            player.sendSystemMessage(Utilities.displayComparison(saturation, newSaturation));
            player.sendSystemMessage(Utilities.displaySaturation(player, newSaturation, false));
        }

        return 1;
    }
}
