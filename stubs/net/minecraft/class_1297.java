// Stand-in for Minecraft's Entity: id, world, position, box, velocity, look angles, data tracker and a seeded random.
package net.minecraft;

public abstract class class_1297 {
    public final class_1299<?> type;
    public float pitch, headYaw, bodyYaw;
    public int age;
    protected final class_2945 field_6011 = new class_2945();
    private final class_1937 world;
    private final int id;
    private final class_5819 random;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.id = ++world.lastId;
        this.random = new class_5819(world.random.nextLong());
        method_5693();
    }

    protected void method_5693() {}
    public int method_5628() { return id; }
    public class_1937 method_37908() { return world; }
    public class_5819 method_6051() { return random; }
    public void setPos(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public class_243 method_33571() { return pos.method_1019(new class_243(0, type.dimensions.height() * 0.85, 0)); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    /**
     * Always alive in this stub, while Minecraft's Entity.isAlive turns false once the entity is
     * removed.
     */
    public boolean method_5805() { return true; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_5773() { age++; }

    public class_238 method_5829() {
        double half = type.dimensions.width() / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.dimensions.height(), pos.field_1350 + half);
    }

    public float method_5739(class_1297 other) {
        class_243 d = pos.method_1020(other.pos);
        return (float) Math.sqrt(d.method_37267() + d.field_1351 * d.field_1351);
    }

    protected void tickMovement() {
        class_2338 before = method_24515();
        pos = pos.method_1019(velocity);
        if (velocity.method_37267() > 0) bodyYaw = yaw(velocity);
        // Here a step sound plays whenever the block position changes, whereas Minecraft spaces
        // step sounds by the distance walked.
        if (!method_24515().equals(before)) method_5712(method_24515().method_10074(), world.ground);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        world.method_8396(null, pos, state.stepSound(), class_3419.field_15251, 0.15F, 1.0F);
    }

    static float yaw(class_243 direction) {
        return (float) Math.toDegrees(Math.atan2(direction.field_1350, direction.field_1352)) - 90.0F;
    }

    @Override
    public String toString() {
        return class_7923.field_41177.getId(type).path() + "#" + id;
    }
}
