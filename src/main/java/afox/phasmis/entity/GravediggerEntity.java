/*
 * Defines a GeckoLib-animated mob whose ranged ability is run by GravediggerSonicBoomGoal through
 * a boolean kept in field_6011 and two public counters. The goal switches the flag with
 * setUsingAbility and advances abilityTicks. This class lowers abilityCooldown once per
 * method_5773 call, and sonicBoomPredicate reads the flag to start or reset the ability animation.
 * Three controllers run side by side: movement (walk or idle by velocity), a one-shot swing gated
 * by field_6252, and the ability animation.
 */
package afox.phasmis.entity;

import afox.phasmis.entity.core.ai.goal.GhostMeleeAttackGoal;
import afox.phasmis.entity.core.ai.goal.GravediggerSonicBoomGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1368;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3988;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GravediggerEntity extends class_1588 implements GeoEntity {

    // Синхронизированные данные
    private static final class_2940<Boolean> USING_ABILITY =
            class_2945.method_12791(GravediggerEntity.class, class_2943.field_13323);

    /**
     * Reads the value stored under USING_ABILITY; it is false from method_5693 until
     * GravediggerSonicBoomGoal.method_6269 sets it.
     */
    public boolean isUsingAbility() {
        return this.field_6011.method_12789(USING_ABILITY);
    }

    /**
     * The sonic boom goal sets this true when it starts, and false when abilityTicks reach its
     * ANIMATION_LENGTH or its method_6270 runs.
     */
    public void setUsingAbility(boolean value) {
        this.field_6011.method_12778(USING_ABILITY, value);
    }

    @Override
    protected void method_5693() {
        // super runs first so the inherited entries exist before USING_ABILITY gets its default of
        // false.
        super.method_5693();
        this.field_6011.method_12784(USING_ABILITY, false);
    }

    // Анимации
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    /**
     * thenPlay runs the animation once and the controller then stops, which is the STOPPED state
     * attackPredicate waits for before replaying the swing.
     */
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation SONIC_BOOM_ATTACK = RawAnimation.begin().thenPlay("sonic_boom_attack");
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The sonic boom goal sets this to 60 when the ability ends, and method_5773 lowers it by one
     * per call; that goal's method_6264 returns false while it is above zero.
     */
    public int abilityCooldown;
    /**
     * Counts method_6268 calls of the active sonic boom: damage happens at 20 and the ability ends
     * at 60.
     */
    public int abilityTicks;

    public GravediggerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 8;
    }

    @Override
    protected void method_5959() {
        // The two goals numbered 8 come from method_5959 itself; every other goal is added by
        // initCustomGoals, which is protected and can be overridden.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    protected void initCustomGoals() {
        // The 2.5 reach is squared to 6.25 in GhostMeleeAttackGoal.method_6289.
        this.field_6201.method_6277(2, new GhostMeleeAttackGoal(this, 1.0D, true, 2.5D));
        this.field_6201.method_6277(3, new GravediggerSonicBoomGoal(this));
        this.field_6201.method_6277(6, new class_1368(this, 1.0D, true, 4, () -> false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 5 and 2 are GeckoLib transition ticks; each controller runs independently, so
        // walking, swinging and the ability animation can overlap.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
        controllers.add(new AnimationController<>(this, "swingController", 2, this::attackPredicate));
        controllers.add(new AnimationController<>(this, "abilityController", 2, this::sonicBoomPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Picks WALK when the length of method_18798 is above 0.01 and IDLE otherwise; both loop, and
     * CONTINUE keeps the controller running either way.
     */
    protected <E extends GravediggerEntity> PlayState predicate(AnimationState<E> event) {
        class_243 velocity = this.method_18798();
        if (velocity.method_37267() > 0.01) {
            event.getController().setAnimation(WALK);
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(IDLE);
        return PlayState.CONTINUE;
    }

    protected <E extends GravediggerEntity> PlayState attackPredicate(AnimationState<E> event) {
        // Waiting for STOPPED lets a running swing finish, and clearing field_6252 afterwards
        // means one swing plays per time the field is set to true.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().forceAnimationReset();
            event.setAnimation(ATTACK);
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }

    /**
     * The animation keeps playing for as long as the flag is true, which matches the 60-call
     * window of the goal.
     */
    protected <E extends GravediggerEntity> PlayState sonicBoomPredicate(AnimationState<E> event) {
        if (this.isUsingAbility()) {
            event.setAnimation(SONIC_BOOM_ATTACK);
            return PlayState.CONTINUE;
        }
        // Resetting before STOP makes the next activation start SONIC_BOOM_ATTACK from its first
        // frame.
        event.getController().forceAnimationReset();
        return PlayState.STOP;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The guard keeps the counter from going below zero; with a cooldown of 60, the goal's
        // cooldown check passes again after 60 calls.
        if (abilityCooldown > 0) {
            abilityCooldown--;
        }
    }
}
