// Stand-in for Fabric API's BiomeSelectors: a selector is a list of biome keys or the whole overworld.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;

import net.minecraft.class_5321;

public class BiomeSelectors {
    public record Selector(List<class_5321> keys, boolean overworld) {
        public boolean selects(class_5321 biome, boolean overworldBiome) {
            return overworld ? overworldBiome : keys.contains(biome);
        }
    }

    public static Selector includeByKey(class_5321... keys) {
        return new Selector(List.of(keys), false);
    }

    public static Selector foundInOverworld() {
        return new Selector(List.of(), true);
    }
}
