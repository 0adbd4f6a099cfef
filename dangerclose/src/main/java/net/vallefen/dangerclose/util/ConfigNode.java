/*
 * One named switch: the name is final, but the value can change.
 */
package net.vallefen.dangerclose.util;

public class ConfigNode {
    public final String CONFIG_NAME;
    public Boolean value;

    public ConfigNode(String name, Boolean value) {
        this.CONFIG_NAME = name;
        this.value = value;
    }
}
