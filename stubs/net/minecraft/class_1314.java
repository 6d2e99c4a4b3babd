// Stand-in for Minecraft's PathAwareEntity (with MobEntity): goal selectors, target, looking and moving.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public abstract class class_1314 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    protected int field_6194;
    private class_1309 target;

    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {}
    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) {
        if (target != this.target) method_37908().event("target " + this + " -> " + target);
        this.target = target;
    }

    public void lookAt(class_1297 entity) {
        class_243 d = entity.method_33571().method_1020(method_33571());
        headYaw = yaw(d);
        pitch = (float) -Math.toDegrees(Math.atan2(d.field_1351, Math.sqrt(d.method_37267())));
    }

    <T extends class_1309> T nearest(Class<T> type, double range, Predicate<T> filter) {
        return method_37908().method_8390(type, method_5829().method_1014(range), e -> e != this && method_5739(e) <= range && filter.test(e))
                .stream().min(Comparator.comparingDouble(this::method_5739)).orElse(null);
    }

    @Override
    protected void tickMovement() {
        // Velocity is zeroed before the goals run each tick, unlike Minecraft, where it carries
        // over under friction and gravity.
        method_18799(class_243.field_1353);
        field_6185.tick();
        field_6201.tick();
        super.tickMovement();
    }
}
