// Stand-in for Minecraft's Block; not the game.
package net.minecraft.world.level.block;

public class Block {
}
