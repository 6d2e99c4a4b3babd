// Stand-in for Minecraft's ServerWorld: a world that is not the client's and records the particles it spawns.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        event("particle " + particle + " at " + new class_243(x, y, z));
        return count;
    }
}
