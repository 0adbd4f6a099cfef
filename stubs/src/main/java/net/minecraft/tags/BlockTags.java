// Stand-in for Minecraft's block tags with Forge's create(); not the game or Forge.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final Pattern TAG_FILE = Pattern.compile("([^/]+)/tags/blocks/(.+)\\.json");
    private static final Map<ResourceLocation, TagKey<Block>> KEYS = new HashMap<>();
    private static final Map<ResourceLocation, List<TagKey<Block>>> TAGS_BY_BLOCK = new HashMap<>();

    // Reads every data/<namespace>/tags/blocks/<name>.json on the class path, in folders and jars.
    static {
        try {
            // Loaded once at class load, unlike the game, which reloads tags with data packs.
            for (URL url : Collections.list(BlockTags.class.getClassLoader().getResources("data"))) {
                if (url.getProtocol().equals("jar")) {
                    FileSystems.newFileSystem(url.toURI(), Map.of());
                }
                Path data = Path.of(url.toURI());
                for (Path file : Files.walk(data).toList()) {
                    Matcher name = TAG_FILE.matcher(data.relativize(file).toString());
                    if (name.matches()) {
                        TagKey<Block> tag = create(new ResourceLocation(name.group(1), name.group(2)));
                        for (JsonElement value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
                            // Values are read as plain ids, so a #tag entry is not expanded,
                            // unlike the game.
                            TAGS_BY_BLOCK.computeIfAbsent(new ResourceLocation(value.getAsString()), id -> new ArrayList<>()).add(tag);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return KEYS.computeIfAbsent(name, TagKey::new);
    }

    public static List<TagKey<Block>> tagsOf(ResourceLocation blockId) {
        return TAGS_BY_BLOCK.getOrDefault(blockId, List.of());
    }
}
