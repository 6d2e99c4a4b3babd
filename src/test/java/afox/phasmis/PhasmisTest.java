/*
 * Checks what the mod registers after Game.load: the three entity types, their default attributes,
 * spawn rules, biome spawn entries, spawn eggs and the creative tab. Lookups go through the
 * registries by the "phasmis" namespace. The biome check reads the list kept by the
 * BiomeModifications stub, so these tests see the calls the mod made rather than any running game.
 */
package afox.phasmis;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class PhasmisTest {
    private static final List<String> MOBS = List.of("ghost", "gravedigger", "lost_miner");

    @BeforeAll
    static void load() {
        // Loaded once for the whole class; the tests that need a world build one directly with
        // class_3218(1).
        Game.load();
    }

    private static class_1299<?> type(String mob) {
        return class_7923.field_41177.entries.get(new class_2960("phasmis", mob));
    }

    @Test
    void registersTheThreeMonsterTypes() {
        for (String mob : MOBS) {
            assertEquals(class_1311.field_6302, type(mob).group, mob);
            assertEquals(new class_4048(0.6F, 1.95F), type(mob).dimensions);
        }
    }

    private static Map<class_1320, Double> attributes(double health, double attack, double speed) {
        // Each type is expected to have exactly these four attributes, with field_23723 at 1.0 for
        // all three.
        return Map.of(class_5134.field_23716, health, class_5134.field_23721, attack, class_5134.field_23723, 1.0, class_5134.field_23719, speed);
    }

    @Test
    void givesEachTypeItsDefaultAttributes() {
        assertEquals(attributes(30, 3, 0.23), type("ghost").attributes.values());
        assertEquals(attributes(80, 5, 0.23), type("gravedigger").attributes.values());
        assertEquals(attributes(40, 3, 0.20), type("lost_miner").attributes.values());
    }

    private static boolean spawns(String mob, class_3218 world, int y) {
        return class_1317.method_20638(type(mob), world, class_3730.field_16459, new class_2338(0, y, 0), world.random);
    }

    @Test
    void spawnRulesNeedDarknessAndKeepTheLostMinerBelowForty() {
        class_3218 dark = new class_3218(1);
        // The lost miner's height limit shows at the boundary: y 39 passes and y 40 fails. Ghost
        // and gravedigger pass even at y 100.
        assertTrue(spawns("ghost", dark, 100) && spawns("gravedigger", dark, 100) && spawns("lost_miner", dark, 39));
        assertFalse(spawns("lost_miner", dark, 40));
        class_3218 lit = new class_3218(1);
        // Light level 15 stops all three, even at y 20, where the lost miner's height rule alone
        // would allow it.
        lit.lightLevel = 15;
        for (String mob : MOBS) assertFalse(spawns(mob, lit, 20), mob);
    }

    @Test
    void addsTheBiomeSpawnEntries() {
        List<BiomeModifications.Spawn> spawns = BiomeModifications.SPAWNS;
        // The stub appends entries as addSpawn is called, so this order is the order in which the
        // mod adds them.
        assertEquals(List.of("phasmis:ghost 70 1-1", "phasmis:gravedigger 20 1-1", "phasmis:lost_miner 5 1-2"),
                spawns.stream().map(s -> s.type() + " " + s.weight() + " " + s.minGroupSize() + "-" + s.maxGroupSize()).toList());
        // selects takes a biome key and whether that biome is in the overworld. A key selector
        // ignores the flag and an overworld selector ignores the key. So the first two entries are
        // key selectors holding one biome and not the other, and the third is tested with the same
        // key and only the flag changed, which passes only for an overworld-wide selector.
        assertTrue(spawns.get(0).biomes().selects(class_1972.field_9475, true) && !spawns.get(0).biomes().selects(class_1972.field_9471, true));
        assertTrue(spawns.get(1).biomes().selects(class_1972.field_9471, true) && !spawns.get(1).biomes().selects(class_1972.field_9475, true));
        assertTrue(spawns.get(2).biomes().selects(class_1972.field_9471, true) && !spawns.get(2).biomes().selects(class_1972.field_9471, false));
    }

    @Test
    void eachSpawnEggHasItsColoursAndSpawnsItsMob() {
        Map<String, Integer> colours = Map.of("ghost", 0xA9EFE1, "gravedigger", 0x3BBDBD, "lost_miner", 0xA64300);
        class_3218 world = new class_3218(1);
        colours.forEach((mob, colour) -> {
            class_1826 egg = (class_1826) class_7923.field_41178.entries.get(new class_2960("phasmis", mob + "_spawn_egg"));
            assertEquals(List.of(colour, 0xCCCCCC), List.of(egg.primaryColor, egg.secondaryColor));
            // Each egg use adds one entity to the shared world, so after the three eggs the world
            // holds exactly three.
            assertSame(type(mob), egg.use(world, new class_2338(0, 64, 0)).type);
        });
        assertEquals(3, world.entities.size());
    }

    @Test
    void creativeTabListsTheEggsUnderItsTranslatedTitle() {
        class_1761 tab = class_7923.field_44687.entries.get(new class_2960("phasmis", "general"));
        // The title must resolve to the text "Phasmis", and the eggs must be listed in exactly
        // this order.
        assertEquals("Phasmis", tab.title.method_10851());
        assertSame(PhasmisItems.GHOST_SPAWN_EGG, tab.icon().item());
        assertEquals(List.of(PhasmisItems.GHOST_SPAWN_EGG, PhasmisItems.GRAVEDIGGER_SPAWN_EGG, PhasmisItems.LOST_MINER_SPAWN_EGG),
                tab.entries().stream().map(class_1799::item).toList());
    }
}
