// Stand-in for Minecraft's Level (Searge names); not the game.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new BlockState(new ResourceLocation("minecraft", "air"));
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    // getBlockState(BlockPos): air where nothing is placed
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }
}
