// Stand-in for Minecraft 1.11.2's I18n: not the real class; en_US.lang of the loaded mods from the classpath.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import standin.Loader;

public class I18n {

    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static List<String> loadedFor = new ArrayList<>();

    // format: the key's text (the key itself when missing) through String.format with the args
    public static String func_135052_a(String key, Object... args) {
        String pattern = translations().getOrDefault(key, key);
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    // Reloads whenever the set of loaded mods changed.
    private static Map<String, String> translations() {
        List<String> ids = new ArrayList<>(Loader.modIds());
        if (!ids.equals(loadedFor)) {
            TRANSLATIONS.clear();
            for (String id : ids) {
                read("assets/" + id + "/lang/en_US.lang");
            }
            loadedFor = ids;
        }
        return TRANSLATIONS;
    }

    private static void read(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = I18n.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                return;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("\ufeff")) {
                    line = line.substring(1);
                }
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.charAt(0) == '#' || eq <= 0) {
                    continue;
                }
                // Values are stored as written, without Minecraft's rewriting of %d and %f
                // specifiers into %s, and only en_US files are read whatever language the game is
                // set to.
                TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
