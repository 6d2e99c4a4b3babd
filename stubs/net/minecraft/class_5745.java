// Stand-in for Minecraft's VibrationParticleEffect: a vibration flying to its destination.
package net.minecraft;

public record class_5745(class_5707 destination, int arrivalInTicks) implements class_2394 {
    @Override
    public String toString() {
        return "minecraft:vibration to " + destination.pos() + " in " + arrivalInTicks + " ticks";
    }
}
