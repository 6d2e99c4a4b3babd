/*
 * Runs the Lost Miner's call ability. A rare trigger picks a random player in range, applies a
 * class_1293 effect, adds speedBoost to a mob attribute and makes that player the mob's target for
 * up to 600 method_6268 calls. abilityTicks counts down the duration, while pulseTicks and
 * heartbeatTicks drive repeated particles and sounds at the player. The pulse interval shrinks as
 * the player gets closer. The goal stops when time runs out, or when the target fails method_5805
 * or moves beyond RANGE, and method_6270 then removes the modifier by its UUID.
 */
package afox.phasmis.entity.core.ai.goal;

import afox.phasmis.entity.LostMinerEntity;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5707;
import net.minecraft.class_5745;

public class LostMinerCallGoal extends class_1352 {

    private static final int CHECK_INTERVAL = 40;
    /**
     * A roll happens only on every 40th call at a 0.03 chance, so a start comes on average once
     * per about 1333 calls (40 / 0.03).
     */
    private static final float TRIGGER_CHANCE = 0.03f;
    private static final double RANGE = 85.0;
    /**
     * 30 * 20 = 600, the same length as ABILITY_DURATION.
     */
    private static final int DARKNESS_DURATION = 30 * 20;
    private static final int ABILITY_DURATION = 30 * 20;
    private static final int MAX_PULSE_INTERVAL = 80;
    private static final int MIN_PULSE_INTERVAL = 3;
    private static final int HEARTBEAT_INTERVAL = 40;

    private final LostMinerEntity mob;
    /**
     * Each goal instance gets its own random UUID, so method_6200 removes only this mob's
     * modifier.
     */
    private final UUID speedModifierUuid;
    private final class_1322 speedBoost;

    private int ticksSinceLastCheck;
    private class_1657 target;
    /**
     * Set to 600 by method_6269 and lowered once per method_6268 call; while it is above 0,
     * method_6264 refuses to start.
     */
    private int abilityTicks;
    private int pulseTicks;
    private int heartbeatTicks;

    public LostMinerCallGoal(LostMinerEntity mob) {
        this.mob = mob;
        this.speedModifierUuid = UUID.randomUUID();
        this.speedBoost = new class_1322(
                speedModifierUuid,
                "lost_miner_speed_boost",
                1,
                class_1322.class_1323.field_6330
        );
    }

    @Override
    public boolean method_6264() {
        if (abilityTicks > 0) {
            return false;
        }

        // The counter advances on every call with no ability running, and the chance roll happens
        // only on each 40th call.
        ticksSinceLastCheck++;
        if (ticksSinceLastCheck < CHECK_INTERVAL) {
            return false;
        }
        ticksSinceLastCheck = 0;

        if (mob.method_6051().method_43057() >= TRIGGER_CHANCE) {
            return false;
        }

        // Проверяем, есть ли игроки в радиусе
        return !getPlayersInRange().isEmpty();
    }



    @Override
    public void method_6269() {
        // Players are searched again because the list from method_6264 is not kept; if it is now
        // empty, target stays null and abilityTicks stays 0, so method_6266 ends the goal at once.
        List<class_1657> players = getPlayersInRange();
        if (players.isEmpty()) {
            return;
        }

        // Выбираем рандомного игрока
        target = players.get(mob.method_6051().method_43048(players.size()));
        abilityTicks = ABILITY_DURATION;
        pulseTicks = 0;
        heartbeatTicks = 0;

        // Накладываем темноту
        target.method_6092(new class_1293(
                class_1294.field_38092,
                DARKNESS_DURATION,
                0,
                false,
                false
        ));

        // The controller and animation names must match those registered in
        // LostMinerEntity.registerControllers.
        mob.triggerAnim("echoLocationController", "echo_location");

        // Устанавливаем цель — моб будет преследовать
        mob.method_5980(target);

        // Увеличиваем скорость моба
        class_1324 speedAttr = mob.method_5996(class_5134.field_23719);
        if (speedAttr != null) {
            // The same speedBoost instance is removed by its UUID in method_6270.
            speedAttr.method_26835(speedBoost);
        }
    }

    @Override
    public boolean method_6266() {
        if (abilityTicks <= 0) {
            return false;
        }

        // Проверяем, не вышла ли цель за радиус
        if (target == null || !target.method_5805() || target.method_5739(mob) > RANGE) {
            return false;
        }

        return true;
    }

    @Override
    public void method_6268() {
        // target is null before method_6269 picks one and after method_6270 clears it.
        if (target == null) {
            return;
        }

        // When this reaches 0, method_6266 returns false at its next check.
        abilityTicks--;

        // Вычисляем текущий интервал между пульсациями
        double distance = Math.max(0.1, target.method_5739(mob));
        double ratio = distance / RANGE;
        // Maps distance linearly onto the interval. A distance of 0.1 gives 3. A distance of 42.5
        // gives a ratio of 0.5, and 3 + 77 * 0.5 = 41.5, truncated to 41. A distance of 85 gives
        // 80.
        int currentInterval = (int) (MIN_PULSE_INTERVAL + (MAX_PULSE_INTERVAL - MIN_PULSE_INTERVAL) * ratio);
        // The clamp matters when the player is beyond RANGE: a distance of 100 gives 93, which is
        // cut to 80.
        currentInterval = Math.max(MIN_PULSE_INTERVAL, Math.min(MAX_PULSE_INTERVAL, currentInterval));

        // Проверяем, пора ли спавнить частицы-пульсацию
        pulseTicks++;
        // currentInterval is recomputed on each call, so a player moving closer shortens the wait
        // for the pulse already being counted.
        if (pulseTicks >= currentInterval) {
            pulseTicks = 0;

            if (mob.method_37908() instanceof class_3218 serverWorld) {
                class_243 targetPos = target.method_19538();
                class_243 mobPos = mob.method_19538();

                // Спавним частицы, которые летят от игрока к мобу
                serverWorld.method_14199(
                        new class_5745(new class_5707(class_2338.method_49638(mobPos)), 10),
                        targetPos.field_1352, targetPos.field_1351 + 1.0, targetPos.field_1350,
                        1,
                        0, 0, 0,
                        0
                );
                
                serverWorld.method_8396(null, target.method_24515(), class_3417.field_28081, class_3419.field_15251, 1.0f, 1.0f);
            }
        }

        // Проверяем, пора ли играть звук сердцебиения
        heartbeatTicks++;
        // The heartbeat keeps a fixed 40-call rhythm, whatever the distance.
        if (heartbeatTicks >= HEARTBEAT_INTERVAL) {
            heartbeatTicks = 0;

            if (mob.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_8396(null, target.method_24515(), class_3417.field_38068, class_3419.field_15251, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public void method_6270() {
        // Zeroing abilityTicks lets method_6264 resume its interval checks straight away.
        abilityTicks = 0;
        target = null;
        pulseTicks = 0;
        heartbeatTicks = 0;

        // Убираем бонус к скорости
        class_1324 speedAttr = mob.method_5996(class_5134.field_23719);
        if (speedAttr != null) {
            // Removal uses the UUID added in method_6269; this also runs when method_6269 returned
            // early without adding the modifier.
            speedAttr.method_6200(speedModifierUuid);
        }
    }

    private List<class_1657> getPlayersInRange() {
        // The search area is a cube of half-width 85 around the mob's block position, so a player
        // near a corner can be farther than RANGE by method_5739, and method_6266 would then end
        // the goal at its first check.
        class_238 searchBox = new class_238(mob.method_24515()).method_1014(RANGE);
        // Skips players for which method_7337 is true, and players who already have the
        // class_1294.field_38092 effect that method_6269 applies.
        return mob.method_37908().method_8390(
                class_1657.class,
                searchBox,
                player -> player != null && player.method_5805() && !player.method_7337() && !player.method_6059(class_1294.field_38092)
        );
    }
}
