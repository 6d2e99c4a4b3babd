// Stand-in for Minecraft's BlockPositionSource: a vibration's destination block.
package net.minecraft;

public record class_5707(class_2338 pos) {}
