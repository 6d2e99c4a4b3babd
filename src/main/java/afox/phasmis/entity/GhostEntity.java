/*
 * Defines a GeckoLib-animated melee mob. method_5959 registers two priority-8 goals and then calls
 * initCustomGoals, which adds the attack, movement and target goals, so an override of
 * initCustomGoals changes that set while keeping the first two. Two animation controllers read the
 * entity's state on each animation pass. One picks walk or idle from whether the entity moves; the
 * other replays the one-shot attack clip when field_6252 is set and the previous clip has stopped.
 * The animation cache is created once per entity and handed back to GeckoLib whenever it asks.
 */
package afox.phasmis.entity;

import afox.phasmis.entity.core.ai.goal.GhostMeleeAttackGoal;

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
import net.minecraft.class_3988;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The plain melee mob: the goals of LostMinerEntity without the call goal.
 */
public class GhostEntity extends class_1588 implements GeoEntity {

    /**
     * thenLoop makes walk and idle repeat until another clip is set, while thenPlay runs attack
     * once, after which its controller reports STOPPED, the state attackPredicate waits for.
     */
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");

    /**
     * Built from this instance so GeckoLib keys the animation state to this entity, and
     * getAnimatableInstanceCache must keep returning this same object.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GhostEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    protected void initCustomGoals() {
        // The last argument, 2.5, is the reach: MobTest expects a player 2.4 blocks away to be hit
        // on the first tick and one 2.6 away not to be.
        this.field_6201.method_6277(2, new GhostMeleeAttackGoal(this, 1.0D, true, 2.5D));
        this.field_6201.method_6277(6, new class_1368(this, 1.0D, true, 4, () -> false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        // In Minecraft's goal selectors a lower number wins, so the entry at priority 1 comes
        // first, then the player entry at 2; the two entries at 3 share a rank and neither
        // outranks the other.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The transition lengths 5 and 2 are ticks of blending between clips, and the two
        // controllers run independently, so a swing plays over walk or idle.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
        controllers.add(new AnimationController<>(this, "swingController", 2, this::attackPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Always returns CONTINUE, so this controller never stops and only switches clips; RenderTest
     * expects walk at a velocity of 0.2 and idle at zero.
     */
    protected <E extends GhostEntity> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(WALK);
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(IDLE);
        return PlayState.CONTINUE;
    }

    protected <E extends GhostEntity> PlayState attackPredicate(AnimationState<E> event) {
        // Restarting only from STOPPED means a swing during a running clip is ignored until that
        // clip finishes. forceAnimationReset is needed because setting the same ATTACK again would
        // not restart a clip that is already the current one.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().forceAnimationReset();
            event.setAnimation(ATTACK);
        }
        return PlayState.CONTINUE;
    }
}
