// Stand-in for Minecraft's BlockState: a block that has a step sound.
package net.minecraft;

public record class_2680(String block) {
    public class_3414 stepSound() {
        return new class_3414(new class_2960("block." + block + ".step"));
    }
}
