// Stand-in for Minecraft's BlockPos (class_2338); not the game.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    // above()
    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    // north()
    public class_2338 method_10095() {
        return new class_2338(x, y, z - 1);
    }

    // east()
    public class_2338 method_10078() {
        return new class_2338(x + 1, y, z);
    }

    // south()
    public class_2338 method_10072() {
        return new class_2338(x, y, z + 1);
    }

    // west()
    public class_2338 method_10067() {
        return new class_2338(x - 1, y, z);
    }
}
