/*
 * Behaviour tests for the three mobs, run in a small simulated world. Each test builds a fresh
 * world, spawns a mob from its spawn egg at block (0, y, 0) and places players at offsets from
 * that block. It then advances the world tick by tick and checks health, targets, attributes and
 * the world's event log. ticksOf filters the log by substring and returns the ticks of the
 * matching events, so sound, particle and effect checks count or space log lines rather than
 * inspect entities. Players start at 20 health, the only attribute the player type is given.
 */
package afox.phasmis;

import static org.junit.jupiter.api.Assertions.*;

import afox.phasmis.entity.GravediggerEntity;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.Game;

class MobTest {
    /**
     * The game is loaded before the world is made because spawn needs the registered eggs that
     * Game.egg looks up.
     */
    static class_3218 world() {
        Game.load();
        return new class_3218(1);
    }

    static class_1314 spawn(class_3218 world, String mob, int y) {
        return Game.egg(mob).use(world, new class_2338(0, y, 0));
    }

    static class_1657 player(class_3218 world, double x, double z, int y) {
        class_1657 player = new class_1657(world);
        // x and z are offsets from the centre of block (0, y, 0), the block the mob is spawned at,
        // so x = 8 puts the player eight blocks along x from that centre.
        player.setPos(0.5 + x, y, 0.5 + z);
        world.add(player);
        return player;
    }

    static List<Integer> ticksOf(class_3218 world, String text) {
        // Matching is by substring, so "heartbeat" also matches "entity.warden.heartbeat"; the
        // result holds one tick per matching event, with repeats when several match on the same
        // tick.
        return world.events.stream().filter(e -> e.text().contains(text)).map(e -> e.tick()).toList();
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void ghostChasesAndHitsItsTargetWithinReach() {
        class_3218 world = world();
        class_1314 ghost = spawn(world, "ghost", 64);
        class_1657 player = player(world, 8, 0, 64);
        // Sixty ticks leave the ghost time to close eight blocks and land at least one hit, and
        // health below 20 shows that a hit landed.
        tick(world, 60);
        assertSame(player, ghost.method_5968());
        assertTrue(player.method_6032() < 20);
    }

    @Test
    void ghostHitsAtReachTwoAndAHalfAndNotFromFarther() {
        class_3218 near = world();
        spawn(near, "ghost", 64);
        class_1657 reached = player(near, 2.4, 0, 64);
        // One tick is enough because 2.4 is already inside the 2.5 reach: health goes from 20 to
        // 17, down by the ghost's attack of 3 checked in PhasmisTest.
        near.tick();
        assertEquals(17, reached.method_6032());
        class_3218 far = world();
        spawn(far, "ghost", 64);
        class_1657 missed = player(far, 2.6, 0, 64);
        far.tick();
        assertEquals(20, missed.method_6032());
    }

    @Test
    void sonicBoomHitsEveryoneOnItsRayOnUseTickTwentyThenCoolsDown() {
        class_3218 world = world();
        GravediggerEntity gravedigger = (GravediggerEntity) spawn(world, "gravedigger", 64);
        // With attack set to 0, ordinary melee hits cost nothing, so any health lost below comes
        // from the sonic boom.
        gravedigger.method_5996(class_5134.field_23721).method_6192(0);
        class_1657 target = player(world, 8, 0, 64);
        // behind lies on the line from the gravedigger through target, while beside stands two
        // blocks off that line at the same x, so only beside must stay untouched.
        class_1657 behind = player(world, 12, 0, 64);
        class_1657 beside = player(world, 12, 2, 64);
        int ticks = 0;
        while (!gravedigger.isUsingAbility() && ticks++ < 2000) world.tick();
        // The start tick plus these 18 ticks leave everyone at 20, and the next tick is the
        // twentieth of use, when both players on the ray drop from 20 to 5, a hit of 15.
        tick(world, 18);
        assertEquals(List.of(20f, 20f, 20f), List.of(target.method_6032(), behind.method_6032(), beside.method_6032()));
        world.tick();
        assertEquals(List.of(5f, 5f, 20f), List.of(target.method_6032(), behind.method_6032(), beside.method_6032()));
        assertEquals(1, ticksOf(world, "entity.warden.sonic_boom").size());
        assertEquals(60, ticksOf(world, "minecraft:sonic_boom").size());
        // Thirty-nine more ticks keep the ability on and the next one ends it, so use lasts 20 +
        // 39 + 1 = 60 ticks in all.
        tick(world, 39);
        assertTrue(gravedigger.isUsingAbility());
        world.tick();
        assertFalse(gravedigger.isUsingAbility());
        assertEquals(59, gravedigger.abilityCooldown); // set to 60 and counted down once on that tick
        // For the next 60 ticks the cooldown keeps the ability from starting again, although the
        // target is still alive at 5 health.
        for (int i = 0; i < 60; i++) {
            world.tick();
            assertFalse(gravedigger.isUsingAbility());
        }
    }

    @Test
    void sonicBoomNeverStartsWithoutATarget() {
        class_3218 world = world();
        GravediggerEntity gravedigger = (GravediggerEntity) spawn(world, "gravedigger", 64);
        // The only player stands 40 blocks away; over 1000 ticks it is never taken as a target, so
        // the ability must stay off.
        player(world, 40, 0, 64);
        for (int i = 0; i < 1000; i++) {
            world.tick();
            assertFalse(gravedigger.isUsingAbility());
        }
    }

    @Test
    void lostMinerCallsAPlayerInTheDarkAndChasesWithPulses() {
        class_3218 world = world();
        class_1314 miner = spawn(world, "lost_miner", 20);
        class_1657 player = player(world, 30, 0, 20);
        int ticks = 0;
        while (!player.method_6059(class_1294.field_38092) && ticks++ < 8000) world.tick();
        assertEquals(1, ticksOf(world, "effect minecraft:darkness 600 ticks on " + player).size());
        assertSame(player, miner.method_5968());
        // While chasing, the miner's speed is 0.40, twice the 0.20 default that PhasmisTest
        // checks; once the player is dead, one more tick brings it back to 0.20.
        assertEquals(0.40, miner.method_5996(class_5134.field_23719).method_6194(), 1e-9);
        while (player.method_5805()) world.tick();
        world.tick();
        assertEquals(0.20, miner.method_5996(class_5134.field_23719).method_6194(), 1e-9);
        List<Integer> pulses = ticksOf(world, "block.sculk_sensor.clicking");
        // Pulses speed up during the chase, so the first gap must be longer than the last; the
        // list is printed if this fails.
        assertTrue(pulses.get(1) - pulses.get(0) > pulses.get(pulses.size() - 1) - pulses.get(pulses.size() - 2), pulses.toString());
        List<Integer> heartbeats = ticksOf(world, "entity.warden.heartbeat");
        assertTrue(heartbeats.size() > 2);
        // Every heartbeat must follow the previous one by exactly 40 ticks, and at least three
        // heartbeats must occur.
        for (int i = 1; i < heartbeats.size(); i++) assertEquals(40, heartbeats.get(i) - heartbeats.get(i - 1));
    }

    @Test
    void lostMinerCallSkipsCreativeDarkenedAndFarPlayers() {
        class_3218 world = world();
        class_1314 miner = spawn(world, "lost_miner", 20);
        class_1657 creative = player(world, 10, 0, 20);
        // Each player is left out for one reason: creative mode, existing darkness (100000 ticks,
        // so it outlasts the 8000-tick run), or a distance of 100 blocks.
        creative.creative = true;
        class_1657 darkened = player(world, 20, 0, 20);
        darkened.method_6092(new class_1293(class_1294.field_38092, 100000, 0, false, false));
        class_1657 far = player(world, 100, 0, 20);
        tick(world, 8000);
        assertFalse(creative.method_6059(class_1294.field_38092));
        assertFalse(far.method_6059(class_1294.field_38092));
        assertNull(miner.method_5968());
        // "heartbeat" is matched as a substring, so no heartbeat sound of any kind may appear.
        assertEquals(List.of(), ticksOf(world, "heartbeat"));
    }

    @Test
    void lostMinerMakesNoStepSoundWhereTheGhostDoes() {
        // Both mobs get the same setup and a player eight blocks away; only the ghost's movement
        // should log a stone step event.
        for (String mob : List.of("ghost", "lost_miner")) {
            class_3218 world = world();
            spawn(world, mob, 64);
            player(world, 8, 0, 64);
            tick(world, 40);
            assertEquals(mob.equals("ghost"), !ticksOf(world, "stone.step").isEmpty(), mob);
        }
    }
}
