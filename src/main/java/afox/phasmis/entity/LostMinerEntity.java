/*
 * Defines a GeckoLib-animated mob that shares its melee and targeting goals with GravediggerEntity
 * but uses LostMinerCallGoal as its special ability. The call goal starts the echo location
 * animation with triggerAnim on echoLocationController, whose predicate always returns STOP, so
 * only triggered animations play there. A movement controller switches between walk and idle loops
 * using GeckoLib's isMoving flag, and a swing controller plays the attack when field_6252 is set.
 */
package afox.phasmis.entity;

import afox.phasmis.entity.core.ai.goal.GhostMeleeAttackGoal;
import afox.phasmis.entity.core.ai.goal.LostMinerCallGoal;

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
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3988;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LostMinerEntity extends class_1588 implements GeoEntity {

    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation ECHO_LOCATION = RawAnimation.begin().thenPlay("echo_location");
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public LostMinerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 6;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    /**
     * Empty override, so the inherited method_5712 body never runs for this mob, whatever position
     * or block state is passed.
     */
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    protected void initCustomGoals() {
        this.field_6201.method_6277(2, new GhostMeleeAttackGoal(this, 1.0D, true, 2.5D));
        // The call goal is numbered 4, between the melee goal (2) and the goals numbered 6 and 7.
        this.field_6201.method_6277(4, new LostMinerCallGoal(this));
        this.field_6201.method_6277(6, new class_1368(this, 1.0D, true, 4, () -> false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
        controllers.add(new AnimationController<>(this, "swingController", 2, this::attackPredicate));
        // The predicate always returns STOP, so ECHO_LOCATION plays only through
        // triggerAnim("echoLocationController", "echo_location") in LostMinerCallGoal.method_6269,
        // and both strings must match this registration.
        controllers.add(new AnimationController<>(this, "echoLocationController", 0, state -> PlayState.STOP)
                .triggerableAnim("echo_location", ECHO_LOCATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * isMoving is GeckoLib's own movement flag for the animation state, unlike the velocity
     * threshold that GravediggerEntity uses.
     */
    protected <E extends LostMinerEntity> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(WALK);
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(IDLE);
        return PlayState.CONTINUE;
    }

    protected <E extends LostMinerEntity> PlayState attackPredicate(AnimationState<E> event) {
        // field_6252 is not cleared here, so while it stays true the swing restarts from its start
        // each time the previous one stops.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().forceAnimationReset();
            event.setAnimation(ATTACK);
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
