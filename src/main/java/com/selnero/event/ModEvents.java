/*
 * Adds the get, set and add saturation commands to the dispatcher whenever NeoForge fires its
 * command-registration event.
 */
package com.selnero.event;

import com.selnero.command.AddSaturationCommand;
import com.selnero.command.GetSaturationCommand;
import com.selnero.command.SetSaturationCommand;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod.EventBusSubscriber(modid = "saturation_plus")
public class ModEvents {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        GetSaturationCommand.register(event.getDispatcher());
        SetSaturationCommand.register(event.getDispatcher());
        AddSaturationCommand.register(event.getDispatcher());
    }
}
