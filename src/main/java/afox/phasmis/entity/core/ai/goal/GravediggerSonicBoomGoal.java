/*
 * Runs the Gravedigger's ranged attack as a timed sequence, using GravediggerEntity's flag,
 * abilityTicks and abilityCooldown as its state. method_6264 passes only when there is no
 * cooldown, no active ability and a non-null method_5968, once every 40 eligible calls and on a
 * 50% roll. method_6269 raises the flag, and method_6266 keeps the goal while the flag stays up.
 * method_6268 counts ticks, calls performSonicBoom at 20, and at 60 clears the flag and sets the
 * cooldown. performSonicBoom damages entities along a line toward the target, then spawns
 * particles and a sound.
 */
package afox.phasmis.entity.core.ai.goal;

import afox.phasmis.entity.GravediggerEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GravediggerSonicBoomGoal extends class_1352 {

    private static final int COOLDOWN = 60; // 3 секунды в тиках
    private static final int ANIMATION_LENGTH = 60; // 3 секунды анимации
    private static final int DAMAGE_TICK = 20; // В какой тик наносить урон
    private static final float TRIGGER_CHANCE = 0.5f; // 50% шанс
    private static final float DAMAGE = 15.0f;
    /**
     * Used as the length of the start-to-end line, the reach of the search box and the length of
     * the particle trail.
     */
    private static final double RANGE = 30.0;
    private static final int CHECK_INTERVAL = 40;

    private final GravediggerEntity mob;
    /**
     * Advances only on calls that get past the cooldown and active-ability checks, so it stays
     * still during the ability and its cooldown.
     */
    private int ticksSinceLastCheck;

    public GravediggerSonicBoomGoal(GravediggerEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        // Проверка кулдауна
        if (mob.abilityCooldown > 0) {
            return false;
        }

        // Проверка, не используем ли мы уже способность
        if (mob.isUsingAbility()) {
            return false;
        }

        // Проверка интервала
        ticksSinceLastCheck++;
        if (ticksSinceLastCheck < CHECK_INTERVAL) {
            return false;
        }
        // The counter is reset before the target check, so a call with no target still uses up the
        // interval, and the next roll comes 40 calls later.
        ticksSinceLastCheck = 0;

        // Проверка наличия цели
        if (mob.method_5968() == null) {
            return false;
        }

        // Шанс срабатывания
        return mob.method_6051().method_43057() < TRIGGER_CHANCE;
    }

    @Override
    public boolean method_6266() {
        // Продолжаем работать, пока используем способность
        return mob.isUsingAbility();
    }

    @Override
    public void method_6269() {
        // Устанавливаем флаг использования способности
        mob.setUsingAbility(true);
        // Restarting from 0 means DAMAGE_TICK is reached exactly on the 20th method_6268 call.
        mob.abilityTicks = 0;
    }

    @Override
    public void method_6268() {
        // If the flag was cleared before this call, nothing advances.
        if (!mob.isUsingAbility()) {
            return;
        }

        mob.abilityTicks++;

        // Наносим урон в нужный тик анимации
        if (mob.abilityTicks == DAMAGE_TICK) {
            // The equality check fires performSonicBoom once per activation, on the 20th call.
            performSonicBoom();
        }

        // Завершаем способность после анимации
        if (mob.abilityTicks >= ANIMATION_LENGTH) {
            // Clearing the flag makes method_6266 return false, which ends the goal; the 60-call
            // cooldown then counts down in GravediggerEntity.method_5773.
            mob.setUsingAbility(false);
            mob.abilityTicks = 0;
            mob.abilityCooldown = COOLDOWN;
        }
    }

    @Override
    public void method_6270() {
        // This also runs when the goal stops early, which leaves the flag false; abilityCooldown
        // is not set on this path.
        mob.setUsingAbility(false);
        mob.abilityTicks = 0;
    }

    private void performSonicBoom() {
        // Returns when field_9236 is true, so damage is only computed when it is false; the
        // effects below also require a class_3218 world.
        if (mob.method_37908().field_9236) {
            return;
        }

        // Находим цель
        var target = mob.method_5968();
        // The target can be gone by the 20th tick, and then no damage, particles or sound happen.
        if (target == null) {
            return;
        }

        // Начальная точка - позиция глаз моба
        class_243 start = mob.method_33571();

        // Направление к цели
        class_243 direction = target.method_33571().method_1020(start).method_1029();

        // Конечная точка - в направлении на 30 блоков
        class_243 end = start.method_1019(direction.method_1021(RANGE));

        // Проверяем все сущности на пути луча
        class_238 searchBox = mob.method_5829()
                .method_18804(direction.method_1021(RANGE))
                .method_1014(2.0);

        // The box starts at the mob's own box, reaches along direction times RANGE and is grown by
        // 2.0; the filter keeps class_1309 instances for which method_5805 is true, excluding the
        // mob.
        for (var entity : mob.method_37908().method_8333(mob, searchBox,
                e -> e instanceof class_1309 && e.method_5805() && e != mob)) {

            // Проверяем, пересекает ли луч эту сущность
            var entityBox = entity.method_5829();
            // The test uses the whole 30-block segment, so an entity anywhere on it is hit,
            // including one beyond the target, and each takes DAMAGE once per activation.
            var rayHit = entityBox.method_992(start, end);

            if (rayHit.isPresent()) {
                // Наносим урон
                entity.method_5643(mob.method_48923().method_48812(mob), DAMAGE);
            }
        }

        // Визуальные эффекты и звуки
        if (mob.method_37908() instanceof class_3218 serverWorld) {
            // Спавним частицы вдоль линии
            for (double d = 0; d < RANGE; d += 0.5) {
                // d runs 0, 0.5, …, 29.5, which places 60 particles half a block apart, each
                // shifted 0.3 on x.
                class_243 particlePos = start.method_1019(direction.method_1021(d));
                serverWorld.method_14199(
                        class_2398.field_38908,
                        particlePos.field_1352 + 0.3, particlePos.field_1351, particlePos.field_1350,
                        1, 0, 0, 0, 0
                );
            }

            float volume = 1.0f;
            float pitch = 1.0f;
            serverWorld.method_8396(
                    null,
                    mob.method_24515(),
                    class_3417.field_38830,
                    class_3419.field_15251,
                    volume,
                    pitch
            );
        }
    }
}
