// Stand-in for Minecraft's LookAtEntityGoal: turns the head to the nearest entity of its class in range.
package net.minecraft;

public class class_1361 extends class_1352 {
    private final class_1314 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1309 target;

    public class_1361(class_1314 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
    }

    @Override public boolean method_6264() { return (target = mob.nearest(targetType, range, entity -> true)) != null; }
    @Override public void method_6268() { mob.lookAt(target); }
}
