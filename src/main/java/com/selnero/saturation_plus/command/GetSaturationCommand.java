/*
 * Registers /getSaturation, with no permission check, which messages a player their stored
 * saturation and bar count without clamping; non-player sources get nothing but still return 1.
 */
package com.selnero.saturation_plus.command;

import com.selnero.saturation_plus.Utilities;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class GetSaturationCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("getSaturation")
            .executes(context -> execute(context)));
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        if (source.getEntity() instanceof ServerPlayer player) {
            float saturation = player.getFoodData().getSaturationLevel();
            player.sendSystemMessage(Utilities.displaySaturation(player, saturation, false));
        }

        return 1;
    }
}
