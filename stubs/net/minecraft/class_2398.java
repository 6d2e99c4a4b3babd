// Stand-in for Minecraft's ParticleTypes: the particle the mod spawns by type.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_38908 = new class_2394() {
        @Override
        public String toString() {
            return "minecraft:sonic_boom";
        }
    };
}
