// Stand-in for Minecraft's RegistryKey, here only for biomes.
package net.minecraft;

public record class_5321(class_2960 id) {
    @Override public String toString() { return id.toString(); }
}
