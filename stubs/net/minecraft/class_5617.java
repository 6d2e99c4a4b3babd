// Stand-in for Minecraft's EntityRendererFactory and its Context: makes a renderer.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class class_5618 {}

    class_897<T> create(class_5618 context);
}
