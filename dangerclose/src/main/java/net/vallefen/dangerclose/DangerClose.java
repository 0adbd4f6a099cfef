/*
 * Hooks the mod into both loaders: construction registers the common settings spec under
 * dangerclose-common.toml, and onInitialize adds a new DangerEvent to the start-of-server-tick
 * event.
 */
package net.vallefen.dangerclose;

import net.vallefen.dangerclose.config.DCCommonConfigs;
import net.vallefen.dangerclose.event.DangerEvent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The start for both loaders: Fabric also calls onInitialize().
 */
@Mod("dangerclose")
public class DangerClose implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("dangerclose");

    public DangerClose() {
        // Runs on each construction, and the tests construct again to reread an edited settings
        // file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DCCommonConfigs.SPEC, "dangerclose-common.toml");
    }

    @Override
    public void onInitialize() {
        ServerTickEvents.START_SERVER_TICK.register(new DangerEvent());
    }
}
