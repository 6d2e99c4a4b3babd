// Stand-in for Minecraft's Box: an axis-aligned box with a real ray test.
package net.minecraft;

import java.util.Optional;

/**
 * Minecraft's Box puts the smaller of each coordinate pair in min and the larger in max; this
 * record keeps the corners as given.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_2338 pos) {
        this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public class_238 method_1014(double d) {
        return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public class_238 method_18804(class_243 v) {
        return new class_238(minX + Math.min(0, v.field_1352), minY + Math.min(0, v.field_1351), minZ + Math.min(0, v.field_1350),
                maxX + Math.max(0, v.field_1352), maxY + Math.max(0, v.field_1351), maxZ + Math.max(0, v.field_1350));
    }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public Optional<class_243> method_992(class_243 start, class_243 end) {
        class_243 delta = end.method_1020(start);
        double[] from = {start.field_1352, start.field_1351, start.field_1350}, d = {delta.field_1352, delta.field_1351, delta.field_1350};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0 && (from[i] < min[i] || from[i] > max[i])) return Optional.empty();
            if (d[i] == 0) continue;
            double t1 = (min[i] - from[i]) / d[i], t2 = (max[i] - from[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? Optional.of(start.method_1019(delta.method_1021(enter))) : Optional.empty();
    }
}
