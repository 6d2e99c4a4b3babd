// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_38830 = new class_3414(new class_2960("entity.warden.sonic_boom"));
    public static final class_3414 field_28081 = new class_3414(new class_2960("block.sculk_sensor.clicking"));
    public static final class_3414 field_38068 = new class_3414(new class_2960("entity.warden.heartbeat"));
}
