/*
 * Defines and registers three mob types that share size and tracking settings. registerEntities
 * gives them spawn placement rules and adds them to biome spawn lists, and registerAttributes
 * attaches a default attribute set to each. The static fields register their types when the class
 * is first loaded. The first call from Phasmis triggers that loading, so both methods work on
 * registered types. The three attribute factories differ only in their numbers.
 */
package afox.phasmis;

import afox.phasmis.entity.GhostEntity;
import afox.phasmis.entity.GravediggerEntity;
import afox.phasmis.entity.LostMinerEntity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class PhasmisEntities {
    /**
     * The size is 0.6 by 1.95, the type is tracked within 64 blocks, and it is updated every 4
     * ticks. GRAVEDIGGER and LOST_MINER copy these settings and differ only in id and constructor.
     */
    public static final class_1299<GhostEntity> GHOST = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("phasmis", "ghost"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, GhostEntity::new)
                    .dimensions(class_4048.method_18385(0.6F, 1.95F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(4)
                    .build()
    );

    public static final class_1299<GravediggerEntity> GRAVEDIGGER = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("phasmis", "gravedigger"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, GravediggerEntity::new)
                    .dimensions(class_4048.method_18385(0.6F, 1.95F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(4)
                    .build()
    );

    public static final class_1299<LostMinerEntity> LOST_MINER = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("phasmis", "lost_miner"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, LostMinerEntity::new)
                    .dimensions(class_4048.method_18385(0.6F, 1.95F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(4)
                    .build()
    );

    /**
     * All three types get the same class_1317 placement settings and the same
     * class_1588.method_20680 check. LOST_MINER also requires the position's method_10264 value to
     * be under 40: 39 passes, while 40 fails even when the shared check succeeds. The addSpawn
     * arguments are weight, then minimum and maximum group size. GHOST has weight 70 and
     * GRAVEDIGGER weight 20, each limited to one biome key and always spawning alone. LOST_MINER
     * has weight 5 in every overworld biome, in groups of one or two.
     */
    public static void registerEntities() {
        Phasmis.LOGGER.info("Registering entities for Phasmis");

        // Призрак
        class_1317.method_20637(GHOST, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, class_1588::method_20680);

        // Могильщик
        class_1317.method_20637(GRAVEDIGGER, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, class_1588::method_20680);

        // Заблудившийся шахтёр (только ниже высоты 40)
        class_1317.method_20637(LOST_MINER, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                (type, world, spawnReason, pos, random) -> class_1588.method_20680(type, world, spawnReason, pos, random) && pos.method_10264() < 40);

        // Спавн для призрака
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9475),
                class_1311.field_6302,
                GHOST,
                70, 1, 1
        );

        // Спавн для могильщика
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9471),
                class_1311.field_6302,
                GRAVEDIGGER,
                20, 1, 1
        );

        // Спавн для заблудившегося шахтёра
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                LOST_MINER,
                5, 1, 2
        );
    }

    /**
     * Pairs each type with the builder from its matching factory below. Reading GHOST and the
     * other fields here runs the class's static registration first if it has not run yet.
     */
    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(GHOST, createGhostAttributes());
        FabricDefaultAttributeRegistry.register(GRAVEDIGGER, createGravediggerAttributes());
        FabricDefaultAttributeRegistry.register(LOST_MINER, createLostMinerAttributes());
    }

    /**
     * Starts from the class_1588.method_26918 base and sets four attributes. The other two
     * factories set the same four: field_23716 is 30 here, 80 and 40 there; field_23721 is 3, 5
     * and 3; field_23723 is 1 in all three; field_23719 is 0.23, 0.23 and 0.20.
     */
    private static class_5132.class_5133 createGhostAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23723, 1.0)
                .method_26868(class_5134.field_23719, 0.23);
    }

    private static class_5132.class_5133 createGravediggerAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 80.0)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23723, 1.0)
                .method_26868(class_5134.field_23719, 0.23);

    }

    private static class_5132.class_5133 createLostMinerAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23723, 1.0)
                .method_26868(class_5134.field_23719, 0.20);
    }
}
