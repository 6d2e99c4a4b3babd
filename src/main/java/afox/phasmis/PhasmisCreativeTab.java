/*
 * Builds and registers one creative inventory group, phasmis:general, whose icon is the ghost
 * spawn egg and whose entries are the three spawn eggs. registerCreativeTab only logs; calling it
 * loads the class, and loading the class runs the static registration of PHASMIS_GROUP.
 */
package afox.phasmis;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PhasmisCreativeTab {
    /**
     * The icon and entries lambdas read PhasmisItems only when they are invoked, not when this
     * field is built.
     */
    public static final class_1761 PHASMIS_GROUP = class_2378.method_10230(class_7923.field_44687,
            new class_2960("phasmis", "general"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.phasmis.general"))
                    .method_47320(() -> new class_1799(PhasmisItems.GHOST_SPAWN_EGG))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(PhasmisItems.GHOST_SPAWN_EGG);
                        entries.method_45421(PhasmisItems.GRAVEDIGGER_SPAWN_EGG);
                        entries.method_45421(PhasmisItems.LOST_MINER_SPAWN_EGG);
                    })
                    .method_47324()
    );

    public static void registerCreativeTab() {
        Phasmis.LOGGER.info("Registering creative tab for Phasmis");
    }
}
