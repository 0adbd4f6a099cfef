/*
 * Defines three boolean switches, all defaulting to true, under the section Danger Close, and
 * builds the spec that DangerClose registers.
 */
package net.vallefen.dangerclose.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class DCCommonConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_TORCH_BURN_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_CAMPFIRE_BURN_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_STONECUTTER_DAMAGE;

    static {
        // Each define takes the pushed section as its path prefix, so the pop must come after the
        // three defines.
        BUILDER.push("Danger Close");
        ENABLE_TORCH_BURN_DAMAGE = BUILDER.define("torch burn", true);
        ENABLE_CAMPFIRE_BURN_DAMAGE = BUILDER.define("campfire burn", true);
        ENABLE_STONECUTTER_DAMAGE = BUILDER.define("stonecutter", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
