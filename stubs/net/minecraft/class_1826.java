// Stand-in for Minecraft's SpawnEggItem: its colours, and using it spawns its entity type.
package net.minecraft;

public class class_1826 extends class_1792 {
    public final class_1299<? extends class_1314> type;
    public final int primaryColor, secondaryColor;

    public class_1826(class_1299<? extends class_1314> type, int primaryColor, int secondaryColor, class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * Minecraft's egg places by the clicked face and uses up an egg; this does neither.
     */
    public class_1314 use(class_1937 world, class_2338 pos) {
        class_1314 entity = type.method_5883(world);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.add(entity);
        return entity;
    }
}
