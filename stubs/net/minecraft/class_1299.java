// Stand-in for Minecraft's EntityType: factory, spawn group, dimensions and default attributes.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }

    public static final class_1299<class_1657> field_6097 = class_2378.method_10230(class_7923.field_41177, new class_2960("player"),
            new class_1299<>((type, world) -> new class_1657(world), class_1311.field_17715, new class_4048(0.6F, 1.8F)));

    static {
        // Here the player type gets only field_23716 at 20.0, while Minecraft's player has further
        // attributes such as movement speed.
        field_6097.attributes = new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26866();
    }

    public final class_4049<T> factory;
    public final class_1311 group;
    public final class_4048 dimensions;
    public class_5132 attributes;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions) {
        this.factory = factory;
        this.group = group;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }
    @Override public String toString() { return String.valueOf(class_7923.field_41177.getId(this)); }
}
