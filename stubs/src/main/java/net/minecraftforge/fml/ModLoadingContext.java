// Stand-in for Forge's ModLoadingContext; not Forge.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.File;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    // Opens config/<fileName> for the spec.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        new File("config").mkdirs();
        FileConfig config = FileConfig.builder(Path.of("config", fileName), TomlFormat.instance()).sync().build();
        // Loads now, unlike Forge, which loads registered configs later during loading.
        config.load();
        spec.setConfig(config);
        config.save();
    }
}
