// Stand-in for Minecraft's ActiveTargetGoal: targets the nearest alive, non-creative entity of its class within 16 blocks.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1314 mob;
    private final Class<T> targetClass;
    private T target;

    /**
     * checkVisibility is ignored, and the range is a fixed 16 blocks rather than the mob's follow
     * range attribute, as in Minecraft.
     */
    public class_1400(class_1314 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    @Override public boolean method_6264() { return (target = mob.nearest(targetClass, 16, this::valid)) != null; }
    @Override public boolean method_6266() { return mob.method_5968() != null && valid(mob.method_5968()) && mob.method_5739(mob.method_5968()) <= 16; }
    @Override public void method_6269() { mob.method_5980(target); }
    @Override public void method_6270() { mob.method_5980(null); }

    private boolean valid(class_1309 entity) {
        return entity.method_5805() && !(entity instanceof class_1657 player && player.method_7337());
    }
}
