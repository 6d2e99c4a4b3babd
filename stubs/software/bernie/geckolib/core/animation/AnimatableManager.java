// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager {
    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public void add(AnimationController<?> controller) { controllers.put(controller.getName(), controller); }
    }

    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

    /**
     * A null controllerName triggers nothing here, unlike GeckoLib, which then tries each
     * controller in turn.
     */
    public void tryTriggerAnimation(String controllerName, String animName) {
        if (controllers.containsKey(controllerName)) controllers.get(controllerName).tryTriggerAnimation(animName);
    }
}
