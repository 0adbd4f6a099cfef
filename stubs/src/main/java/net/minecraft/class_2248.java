// Stand-in for Minecraft's Block (class_2248); not the game. Each block type is one shared instance.
package net.minecraft;

public record class_2248(String id) {
}
