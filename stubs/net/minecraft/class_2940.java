// Stand-in for Minecraft's TrackedData: a data tracker key.
package net.minecraft;

public record class_2940<T>(int id, Class<T> type) {}
