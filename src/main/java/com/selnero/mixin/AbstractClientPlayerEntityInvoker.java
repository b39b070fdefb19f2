/*
 * Mixin invoker that lets client code call the player-list-entry getter of class_742, which
 * UtilitiesClient needs in order to read a player's game mode.
 */
package com.selnero.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_640;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_742.class)
@Environment(EnvType.CLIENT)
public interface AbstractClientPlayerEntityInvoker {

    @Invoker
    class_640 callGetPlayerListEntry();
}
