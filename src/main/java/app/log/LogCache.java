/*
 * A process-wide store of text lines grouped by key. Lines are added from within the package and
 * read or dropped from outside it.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached log lines by key. */
public final class LogCache {
    private static final Map<String, List<String>> LINES = new ConcurrentHashMap<>();

    static void add(String key, String line) {
        // The list for a key is created on its first add.
        LINES.computeIfAbsent(key, k -> new ArrayList<>()).add(line);
    }

    public static List<String> lines(String key) {
        // An unknown key gives an empty immutable list; a known key gives the stored list itself,
        // not a copy.
        return LINES.getOrDefault(key, List.of());
    }

    public static void clear(String key) {
        LINES.remove(key);
    }
}
