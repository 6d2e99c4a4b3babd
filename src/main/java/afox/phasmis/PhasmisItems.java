/*
 * Registers one spawn egg item per mob type, each under a phasmis id, tied to the matching
 * PhasmisEntities field and given default item settings. Building these fields reads
 * PhasmisEntities, which loads that class and registers the entity types first. registerItems only
 * logs; calling it loads this class, and loading the class runs these registrations.
 */
package afox.phasmis;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PhasmisItems {

    /**
     * The two hex values are passed to class_1826 after the type. Only the first differs between
     * the eggs; the second is 0xCCCCCC for all three.
     */
    public static final class_1792 GHOST_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("phasmis", "ghost_spawn_egg"),
            new class_1826(
                    PhasmisEntities.GHOST,
                    0xA9EFE1,
                    0xCCCCCC,
                    new class_1792.class_1793()
            )
    );

    public static final class_1792 GRAVEDIGGER_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("phasmis", "gravedigger_spawn_egg"),
            new class_1826(
                    PhasmisEntities.GRAVEDIGGER,
                    0x3BBDBD,
                    0xCCCCCC,
                    new class_1792.class_1793()
            )
    );
    public static final class_1792 LOST_MINER_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("phasmis", "lost_miner_spawn_egg"),
            new class_1826(
                    PhasmisEntities.LOST_MINER,
                    0xA64300,
                    0xCCCCCC,
                    new class_1792.class_1793()
            )
    );

    public static void registerItems() {
        Phasmis.LOGGER.info("Registering items for Phasmis");

    }
}
