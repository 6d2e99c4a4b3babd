// Stand-in for Minecraft's BiomeKeys: the biome keys the mod spawns in.
package net.minecraft;

public class class_1972 {
    public static final class_5321 field_9475 = new class_5321(new class_2960("dark_forest"));
    public static final class_5321 field_9471 = new class_5321(new class_2960("swamp"));
}
