// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it within reach every 20 ticks.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored, and the mob steers straight at its target, unlike Minecraft's
     * goal, which follows a navigation path.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
    @Override public void method_6269() { cooldown = 0; }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        mob.lookAt(target);
        class_243 d = target.method_19538().method_1020(mob.method_19538());
        if (d.method_37267() > 1) {
            double movementSpeed = mob.method_5996(class_5134.field_23719).method_6194();
            mob.method_18799(new class_243(d.field_1352, 0, d.field_1350).method_1029().method_1021(speed * movementSpeed));
        }
        cooldown = Math.max(cooldown - 1, 0);
        if (d.method_37267() + d.field_1351 * d.field_1351 <= method_6289(target) && cooldown <= 0) {
            cooldown = 20;
            mob.swingHand();
            target.method_5643(mob.method_48923().method_48812(mob), (float) mob.method_5996(class_5134.field_23721).method_6194());
        }
    }

    protected double method_6289(class_1309 target) {
        double reach = mob.type.dimensions.width() * 2.0F;
        return reach * reach + target.type.dimensions.width();
    }
}
