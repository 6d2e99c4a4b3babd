// Stand-in for Minecraft's MoveThroughVillageGoal: never starts here.
package net.minecraft;

public class class_1368 extends class_1352 {
    public class_1368(class_1314 mob, double speed, boolean requiresNighttime, int distance, java.util.function.BooleanSupplier doorPassingThrough) {
    }
}
