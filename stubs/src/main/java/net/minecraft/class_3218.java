// Stand-in for Minecraft's ServerLevel (class_3218); not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    // getAllEntities()
    public Iterable<class_1297> method_27909() {
        return entities;
    }

    // getBlockState(BlockPos): air where nothing is placed
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680(class_2246.field_10124));
    }
}
