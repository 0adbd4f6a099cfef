/*
 * Aliases two of the switches under other names; ENABLE_BURN_DAMAGE is the torch switch, and the
 * campfire switch has no alias.
 */
package net.vallefen.dangerclose.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * TorchDetection's names for DCCommonConfigs' settings.
 */
public class DangerCloseCommonConfigs {
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_BURN_DAMAGE = DCCommonConfigs.ENABLE_TORCH_BURN_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_STONECUTTER_DAMAGE = DCCommonConfigs.ENABLE_STONECUTTER_DAMAGE;
}
