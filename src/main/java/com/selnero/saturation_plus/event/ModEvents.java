/*
 * Hooks the three saturation commands into the server's command dispatcher whenever Forge fires
 * its command-registration event; the annotation subscribes the static method to Forge's event bus
 * without manual registration.
 */
package com.selnero.saturation_plus.event;

import com.selnero.saturation_plus.command.AddSaturationCommand;
import com.selnero.saturation_plus.command.GetSaturationCommand;
import com.selnero.saturation_plus.command.SetSaturationCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "saturation_plus")
public class ModEvents {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        GetSaturationCommand.register(event.getDispatcher());
        SetSaturationCommand.register(event.getDispatcher());
        AddSaturationCommand.register(event.getDispatcher());
    }
}
