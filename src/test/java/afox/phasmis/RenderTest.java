/*
 * Exercises how the three mobs render. Each test spawns a mob, fetches its renderer from Game by
 * entity type and renders one frame. It then reads back a named controller's state as an
 * "animation state" string such as "walk running" or "null stopped". Between frames the tests
 * change velocity, swing the hand, set the gravedigger's ability flag or trigger the lost miner's
 * echo clip. They also raise the entity's age so the animations see time pass.
 */
package afox.phasmis;

import static afox.phasmis.MobTest.spawn;
import static afox.phasmis.MobTest.world;
import static org.junit.jupiter.api.Assertions.*;

import afox.phasmis.entity.GravediggerEntity;
import afox.phasmis.entity.LostMinerEntity;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import standin.Game;

class RenderTest {
    @SuppressWarnings("unchecked")
    private static class_897<class_1314> renderer(class_1314 mob) {
        return (class_897<class_1314>) Game.renderer(mob.type);
    }

    private static String rendered(class_897<class_1314> renderer, class_1314 mob, String controller) {
        // Rendering comes first so the controller predicates have run against the current entity
        // state; the layer it returns is not used here.
        renderer.render(mob, 0);
        return Game.animations(mob).get(controller);
    }

    @Test
    void eachMobRendersWithItsTextureAndTurnsItsHeadToTheLookAngles() {
        class_3218 world = world();
        for (String mob : List.of("ghost", "gravedigger", "lost_miner")) {
            class_1314 entity = spawn(world, mob, 64);
            // A head yaw of 45 over a body yaw of 0, with pitch 30, should reach the head bone as
            // about 0.785 and 0.524 radians, with the scale left at 1.
            entity.headYaw = 45;
            entity.bodyYaw = 0;
            entity.pitch = 30;
            class_897<class_1314> renderer = renderer(entity);
            class_1921 layer = renderer.render(entity, 0);
            assertEquals(class_1921.method_23580(new class_2960("phasmis", "textures/entity/" + mob + ".png")), layer);
            CoreGeoBone head = ((GeoEntityRenderer<?>) renderer).model.getAnimationProcessor().getBone("head");
            assertEquals(Math.toRadians(45), head.rotY, 1e-5);
            assertEquals(Math.toRadians(30), head.rotX, 1e-5);
            assertEquals(List.of(1f, 1f, 1f), List.of(head.scaleX, head.scaleY, head.scaleZ));
        }
    }

    @Test
    void controllersWalkWhileMovingAndIdleWhenStill() {
        class_3218 world = world();
        for (String mob : List.of("ghost", "gravedigger", "lost_miner")) {
            class_1314 entity = spawn(world, mob, 64);
            class_897<class_1314> renderer = renderer(entity);
            // A velocity of 0.2 along x counts as moving, and the zero vector brings idle back on
            // the next render.
            entity.method_18799(new class_243(0.2, 0, 0));
            assertEquals("walk running", rendered(renderer, entity, "controller"), mob);
            entity.method_18799(class_243.field_1353);
            assertEquals("idle running", rendered(renderer, entity, "controller"), mob);
        }
    }

    @Test
    void aSwingPlaysAttackOnlyAfterTheLastOneStopped() {
        class_3218 world = world();
        for (String mob : List.of("ghost", "gravedigger", "lost_miner")) {
            class_1314 entity = spawn(world, mob, 64);
            class_897<class_1314> renderer = renderer(entity);
            // Before any swing, the controller has no animation and reports stopped.
            assertEquals("null stopped", rendered(renderer, entity, "swingController"));
            entity.swingHand();
            assertEquals("attack running", rendered(renderer, entity, "swingController"), mob);
            // At age 5 the first clip is still running, so this second swing does not restart it,
            // as attackPredicate resets only from STOPPED.
            entity.age += 5;
            entity.swingHand();
            assertEquals("attack running", rendered(renderer, entity, "swingController"), mob);
            entity.age += 5;
            assertEquals("attack stopped", rendered(renderer, entity, "swingController"), mob);
            // By age 10 the clip has finished and reports stopped but keeps its name, so a swing
            // at age 11 starts it afresh.
            entity.age += 1;
            entity.swingHand();
            assertEquals("attack running", rendered(renderer, entity, "swingController"), mob);
        }
    }

    @Test
    void gravediggerPlaysSonicBoomWhileItsFlagIsOn() {
        GravediggerEntity gravedigger = (GravediggerEntity) spawn(world(), "gravedigger", 64);
        class_897<class_1314> renderer = renderer(gravedigger);
        // The ability clip follows the flag: it is running while the flag is true and stopped
        // right after it is cleared, keeping its name.
        gravedigger.setUsingAbility(true);
        assertEquals("sonic_boom_attack running", rendered(renderer, gravedigger, "abilityController"));
        gravedigger.setUsingAbility(false);
        assertEquals("sonic_boom_attack stopped", rendered(renderer, gravedigger, "abilityController"));
    }

    @Test
    void lostMinerPlaysEchoLocationOnceAfterTheTrigger() {
        LostMinerEntity miner = (LostMinerEntity) spawn(world(), "lost_miner", 64);
        class_897<class_1314> renderer = renderer(miner);
        assertEquals("null stopped", rendered(renderer, miner, "echoLocationController"));
        miner.triggerAnim("echoLocationController", "echo_location");
        assertEquals("echo_location running", rendered(renderer, miner, "echoLocationController"));
        // The echo clip is still running at age 39 and has ended by age 40, after which the
        // controller reports no animation at all, unlike the swing controller, which keeps
        // "attack" once stopped.
        miner.age += 39;
        assertEquals("echo_location running", rendered(renderer, miner, "echoLocationController"));
        miner.age += 1;
        assertEquals("null stopped", rendered(renderer, miner, "echoLocationController"));
    }
}
