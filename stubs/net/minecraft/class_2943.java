// Stand-in for Minecraft's TrackedDataHandlerRegistry: the value type of tracked data.
package net.minecraft;

public class class_2943 {
    public static final Class<Boolean> field_13323 = Boolean.class;
}
