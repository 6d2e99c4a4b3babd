// Stand-in for Minecraft's EntityAttribute: named by its translation key's tail.
package net.minecraft;

public record class_1320(String id) {
    @Override public String toString() { return id; }
}
