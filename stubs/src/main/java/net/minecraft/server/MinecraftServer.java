// Stand-in for Minecraft's MinecraftServer (intermediary names); not the game.
package net.minecraft.server;

import java.util.List;
import net.minecraft.class_3218;

public record MinecraftServer(List<class_3218> levels) {
    // getAllLevels(), the overworld first
    public Iterable<class_3218> method_3738() {
        return levels;
    }
}
