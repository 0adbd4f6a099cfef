/*
 * Declares three block tag keys in the dangerclose namespace; which blocks carry each tag is
 * decided by tag data files, not here.
 */
package net.vallefen.dangerclose.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class DCTags {
    public static class Blocks {
        public static final TagKey<Block> TORCH_BURN_DANGER = tag("torch_burn_danger");
        public static final TagKey<Block> CAMPFIRE_BURN_DANGER = tag("campfire_burn_danger");
        public static final TagKey<Block> CUTTING_DANGER = tag("cutting_danger");

        private static TagKey<Block> tag(String name) {
            // For example, tag("cutting_danger") gives the key for dangerclose:cutting_danger.
            return BlockTags.create(new ResourceLocation("dangerclose", name));
        }
    }
}
