/*
 * Aliases two tag keys; BURN_DANGER is the torch tag, and the campfire tag has no alias here.
 */
package net.vallefen.dangerclose.init;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * TorchDetection's names for DCTags' tags.
 */
public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> BURN_DANGER = DCTags.Blocks.TORCH_BURN_DANGER;
        public static final TagKey<Block> CUTTING_DANGER = DCTags.Blocks.CUTTING_DANGER;
    }
}
