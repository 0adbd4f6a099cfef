/*
 * Saves switches to a text file and loads them back, keeping list order both ways.
 */
package net.vallefen.dangerclose.util;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.Properties;

/**
 * The switch file: one NAME=value line per node, in java.util.Properties form.
 */
public class DCIO {
    public static void writeLinkedListToFile(LinkedList<ConfigNode> list, String path) {
        try {
            // Made absolute so that a bare file name still has a parent; missing folders are
            // created, then Files.write replaces any existing file.
            Files.createDirectories(Path.of(path).toAbsolutePath().getParent());
            Files.write(Path.of(path), list.stream().map(node -> node.CONFIG_NAME + "=" + node.value).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Keeps the file's order; blank and comment lines give no node.
    public static LinkedList<ConfigNode> readLinkedListFromFile(String path) {
        LinkedList<ConfigNode> list = new LinkedList<>();
        try {
            // A missing file or a folder at the path throws UncheckedIOException.
            for (String line : Files.readAllLines(Path.of(path))) {
                Properties properties = new Properties();
                // Each line is parsed alone, so a repeated name gives two nodes; any value but
                // true, in any case, reads as false, e.g. TORCHES_BURN=yes.
                properties.load(new StringReader(line));
                properties.forEach((name, value) -> list.add(new ConfigNode((String) name, Boolean.parseBoolean((String) value))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }
}
