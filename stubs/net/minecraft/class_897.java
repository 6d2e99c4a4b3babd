// Stand-in for Minecraft's EntityRenderer: renders one frame of an entity and answers the layer it drew with.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public abstract class_1921 render(T entity, float partialTick);
}
