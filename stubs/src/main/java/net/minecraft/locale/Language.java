// Stand-in of Minecraft 1.20.1 (stubs/): en_us translations read from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> storage = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    /** Loads a namespace's en_us.json, as the game does for each mod's resource pack. */
    public void load(String namespace) throws IOException {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            storage.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public String getOrDefault(String key) { return storage.getOrDefault(key, key); }
}
