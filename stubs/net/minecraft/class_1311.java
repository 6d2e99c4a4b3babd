// Stand-in for Minecraft's SpawnGroup.
package net.minecraft;

public enum class_1311 {
    /**
     * Minecraft's SpawnGroup has more constants.
     */
    field_6302("monster"), field_17715("misc");

    public final String name;

    class_1311(String name) {
        this.name = name;
    }
}
