// Stand-in for Minecraft's StatusEffects: the effect the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_38092 = new class_1291(new class_2960("darkness"));
}
