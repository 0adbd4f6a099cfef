// Stand-in for Minecraft's MobEffect; not the game.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
