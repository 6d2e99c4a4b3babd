// Stand-in for Minecraft's SpawnRestriction: keeps the spawn rule per entity type and tests it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    public enum class_1319 { field_6317 }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random);
    }

    private static final Map<class_1299<?>, class_4306<?>> RULES = new HashMap<>();

    public static <T extends class_1314> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> rule) {
        // Location and heightmap are ignored, and a second rule for a type replaces the first,
        // whereas Minecraft throws on a duplicate.
        RULES.put(type, rule);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return RULES.get(type) == null || ((class_4306<T>) RULES.get(type)).test(type, world, reason, pos, random);
    }
}
