// Stand-in for Minecraft's BlockState (Searge names); not the game.
package net.minecraft.world.level.block.state;

import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(ResourceLocation blockId) {
    // getTags(): the block tags whose values list this block
    public Stream<TagKey<Block>> m_204343_() {
        return BlockTags.tagsOf(blockId).stream();
    }
}
