// Stand-in for GeckoLib's GeoModel: loads the geo file's bones and the animation file through the host, and runs the animatable's controllers.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import standin.Game;

public abstract class GeoModel<T extends GeoEntity> {
    public static class AnimationProcessor {
        private final Map<String, CoreGeoBone> bones = new HashMap<>();

        public CoreGeoBone getBone(String name) { return bones.get(name); }
    }

    private final AnimationProcessor processor = new AnimationProcessor();
    private JsonObject animations;

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    public AnimationProcessor getAnimationProcessor() { return processor; }

    private static JsonObject read(class_2960 id) { return Game.json("/assets/" + id.namespace() + "/" + id.path()); }

    @SuppressWarnings("unchecked")
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> state, double tick) {
        // Both files are read only on the first call and then kept, whatever resources later
        // animatables name; GeckoLib's model registers new bones when the baked model changes.
        if (animations == null) {
            animations = read(getAnimationResource(animatable)).getAsJsonObject("animations");
            JsonObject geometry = read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones")) {
                processor.bones.put(bone.getAsJsonObject().get("name").getAsString(), new CoreGeoBone());
            }
        }
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).controllers.values()) {
            ((AnimationController<T>) controller).process(state, animations, tick);
        }
        setCustomAnimations(animatable, instanceId, state);
    }
}
