// Stand-in for Minecraft's BlockPos: integer block coordinates.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public int method_10264() { return y; }
    public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
    /**
     * Minecraft prints BlockPos{x=1, y=2, z=3}; this stub prints (1, 2, 3).
     */
    @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
