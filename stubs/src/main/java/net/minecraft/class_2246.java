// Stand-in for Minecraft's Blocks (class_2246); not the game.
package net.minecraft;

/**
 * Holds only nine blocks, unlike the game's Blocks, so other ids match no field.
 */
public class class_2246 {
    // AIR, STONE
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10340 = new class_2248("minecraft:stone");
    // TORCH, SOUL_TORCH, WALL_TORCH, SOUL_WALL_TORCH
    public static final class_2248 field_10336 = new class_2248("minecraft:torch");
    public static final class_2248 field_22092 = new class_2248("minecraft:soul_torch");
    public static final class_2248 field_10099 = new class_2248("minecraft:wall_torch");
    public static final class_2248 field_22093 = new class_2248("minecraft:soul_wall_torch");
    // CAMPFIRE, SOUL_CAMPFIRE, STONECUTTER
    public static final class_2248 field_17350 = new class_2248("minecraft:campfire");
    public static final class_2248 field_23860 = new class_2248("minecraft:soul_campfire");
    public static final class_2248 field_16335 = new class_2248("minecraft:stonecutter");
}
