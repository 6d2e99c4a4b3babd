/*
 * Makes the class_1366 goal's method_6289 return a fixed reach squared, ignoring the entity passed
 * in.
 */
package afox.phasmis.entity.core.ai.goal;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;

public class GhostMeleeAttackGoal extends class_1366 {

    private final double attackReach;

    public GhostMeleeAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle, double attackReach) {
        super(mob, speed, pauseWhenMobIdle);
        this.attackReach = attackReach;
    }

    @Override
    protected double method_6289(class_1309 entity) {
        // For example, the 2.5 that both mobs pass gives 6.25.
        return attackReach * attackReach;
    }
}
