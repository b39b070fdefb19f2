/*
 * Declares the mod's hunger game rules and hooks its networking and HUD drawing into the mod
 * lifecycle. The rule keys are registered as static fields when the class is initialized, which
 * happens when the loader constructs the mod. The constructor then subscribes to the mod bus.
 * Common setup registers the packet sync handler, and on a client only, overlay registration adds
 * the saturation overlay.
 */
package com.selnero;

import com.selnero.network.PacketSyncHandler;
import com.selnero.network.SaturationOverlay;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterGuiOverlaysEvent;

@Mod("saturation_plus")
public class SaturationPlus {
    // Game rules that shape hunger
    public static final GameRules.Key<GameRules.BooleanValue> HUNGER_LIMITS_SATURATION =
            GameRules.register("hungerLimitsSaturation", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.IntegerValue> SATURATION_CAP =
            GameRules.register("saturationCap", GameRules.Category.PLAYER, GameRules.IntegerValue.create(-1)); // negative means no cap
    public static final GameRules.Key<GameRules.IntegerValue> EXHAUSTION_LEVEL =
            GameRules.register("exhaustionLevel", GameRules.Category.PLAYER, GameRules.IntegerValue.create(4)); // 0 or less disables exhaustion
    public static final GameRules.Key<GameRules.BooleanValue> CAN_ALWAYS_EAT =
            GameRules.register("canAlwaysEat", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
    public static final GameRules.Key<GameRules.IntegerValue> SATURATION_EFFECT_DECAY_RATE =
            GameRules.register("saturationEffectDecayRate", GameRules.Category.PLAYER, GameRules.IntegerValue.create(1));

    public SaturationPlus(IEventBus modEventBus) {
        modEventBus.addListener(this::commonSetup);
        // The overlay listener is added only on a client dist, so a server dist never subscribes
        // to overlay registration.
        if(FMLEnvironment.dist.isClient())
            modEventBus.addListener(this::registerOverlays);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // This runs during common setup on either dist, so the sync handler is registered on both
        // client and server.
        PacketSyncHandler.register();
    }

    private void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll(new ResourceLocation("saturation_plus", "saturation_overlay"), SaturationOverlay::render);
    }
}
