// Stand-in for Minecraft's DataTracker: values under registered keys; reading an unregistered key fails.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Ids come from one counter shared by all owner classes, unlike Minecraft, which numbers them
     * per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, Class<T> type) { return new class_2940<>(nextId++, type); }
    public <T> void method_12784(class_2940<T> key, T value) { values.put(key, value); }

    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalStateException("Unregistered tracked data " + key.id());
        return key.type().cast(values.get(key));
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key, value);
    }
}
