// Stand-in for Minecraft's EntityAttributeInstance: a base value and the modifiers applied to it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The value is not clamped to the attribute's range here, unlike Minecraft, whose instance clamps
 * the computed value.
 */
public class class_1324 {
    private double base;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) { this.base = base; }
    public void method_6192(double base) { this.base = base; }
    public void method_6200(UUID id) { modifiers.remove(id); }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public double method_6194() {
        double value = base;
        for (class_1322 m : modifiers.values()) value += m.operation() == class_1322.class_1323.field_6328 ? m.value() : 0;
        double result = value;
        for (class_1322 m : modifiers.values()) result += m.operation() == class_1322.class_1323.field_6330 ? value * m.value() : 0;
        for (class_1322 m : modifiers.values()) result *= m.operation() == class_1322.class_1323.field_6331 ? 1 + m.value() : 1;
        return result;
    }
}
