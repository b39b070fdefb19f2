/*
 * Builds a one-entry default provider, loads the named config through SimpleConfig and copies the
 * stored value into the static SHOW_UI flag. Calls must go through registerConfigs, because CONFIG
 * is null and SHOW_UI is false until it finishes.
 */
package com.selnero.config;

import com.mojang.datafixers.util.Pair;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModConfigs {

    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static boolean SHOW_UI;
    private static final String NAME_SHOW_UI = "saturation.ui";

    public static void registerConfigs() {
        // The provider has to be filled by createConfigs before request() so that it can supply
        // the default entry and its description.
        configs = new ModConfigProvider();
        createConfigs();

        CONFIG = SimpleConfig.of("saturation_plus-config").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<String, Object>(NAME_SHOW_UI, true), "Display saturation and exhaustion levels");
    }

    private static void assignConfigs() {
        /* CONFIG.getOrDefault return the value of the config entry, use this to set the config for the game. */
        SHOW_UI = CONFIG.getOrDefault(NAME_SHOW_UI, true);

        SimpleConfig.LOGGER.info("Config set:\n" + NAME_SHOW_UI + " = " + SHOW_UI);
    }
}
