// Stand-in for GeckoLib's AnimationController: runs its predicate each frame and plays the animation it was given, a play-once one for its length.
package software.bernie.geckolib.core.animation;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
    /**
     * Only two states exist here, unlike GeckoLib, whose enum also has TRANSITIONING and PAUSED.
     */
    public enum State { RUNNING, STOPPED }

    public interface AnimationStateHandler<A> { PlayState handle(AnimationState<A> state); }

    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation, triggeredAnimation;
    private boolean needsReset, restart;
    private double startTick;
    private State animationState = State.STOPPED;

    /**
     * animatable and transitionTickTime are ignored, so a new animation starts at once without the
     * transition GeckoLib plays.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public void forceAnimationReset() { needsReset = true; }
    public State getAnimationState() { return animationState; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        restart |= animation != currentAnimation || needsReset;
        currentAnimation = animation;
        needsReset = false;
    }

    void tryTriggerAnimation(String animName) {
        triggeredAnimation = triggerableAnimations.get(animName);
        restart = triggeredAnimation != null;
    }

    public String getCurrentAnimationName() {
        RawAnimation animation = triggeredAnimation != null ? triggeredAnimation : currentAnimation;
        return animation == null ? null : animation.name();
    }

    public void process(AnimationState<T> state, JsonObject animations, double tick) {
        state.controller = this;
        if (triggeredAnimation == null && handler.handle(state) == PlayState.STOP || getCurrentAnimationName() == null) {
            animationState = State.STOPPED;
            return;
        }
        RawAnimation playing = triggeredAnimation != null ? triggeredAnimation : currentAnimation;
        if (restart) {
            restart = false;
            startTick = tick;
            animationState = animations.has(playing.name()) ? State.RUNNING : State.STOPPED;
            if (!animations.has(playing.name())) LoggerFactory.getLogger("GeckoLib").error("Could not find animation {} for controller {}", playing.name(), name);
        }
        if (animationState == State.RUNNING && !playing.loop()
                && tick - startTick >= animations.getAsJsonObject(playing.name()).get("animation_length").getAsDouble() * 20) {
            animationState = State.STOPPED;
            triggeredAnimation = null;
        }
    }
}
