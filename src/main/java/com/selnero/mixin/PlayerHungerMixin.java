/*
 * Injects at the start of Player.canEat. On the server, it forces eating to be allowed while the
 * always-eat game rule is on.
 */
package com.selnero.mixin;

import com.selnero.SaturationPlus;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerHungerMixin {
    @Inject(
            at = @At( "HEAD" ),
            method = "canEat(Z)Z",
            cancellable = true
    )
    private void canConsumePlus(boolean ignoreHunger, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is not declared as a Player.
        // Client-side players fall through to the vanilla check.
        if((Object) this instanceof ServerPlayer player) {
            ServerLevel world = player.serverLevel();
            GameRules gameRules = world.getGameRules();
            if(gameRules != null && gameRules.getBoolean(SaturationPlus.CAN_ALWAYS_EAT)) {
                // Setting a return value on a cancellable callback skips the original method. When
                // the rule is off, the vanilla check runs unchanged.
                cir.setReturnValue(true);
            }
        }
    }
}
