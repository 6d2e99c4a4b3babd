// Stand-in for Minecraft's EntityAttributes: the attributes the mod sets.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("generic.max_health");
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage");
    public static final class_1320 field_23723 = new class_1320("generic.attack_knockback");
    public static final class_1320 field_23719 = new class_1320("generic.movement_speed");
}
