// Stand-in for Forge's ForgeConfigSpec; not Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private Config config;

    // Adds the defaults that the config lacks; the values are read from it from then on.
    public void setConfig(Config config) {
        // Only fills missing entries and keeps a wrongly typed value, unlike Forge, which resets
        // invalid values to their defaults.
        values.forEach(value -> config.add(value.path, value.defaultValue));
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public void push(String name) {
            path.add(name);
        }

        public void pop() {
            path.remove(path.size() - 1);
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(spec, new ArrayList<>(path), defaultValue);
            value.path.add(name);
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue) {
        public T get() {
            return spec.config.get(path);
        }
    }
}
