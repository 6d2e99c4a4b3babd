// Stand-in for Minecraft's Text: translatable text resolved through the loaded lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String key) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String method_10851() { return LANGUAGE.getOrDefault(key, key); }
}
