// Stand-in for GeckoLib's GeoEntityRenderer: a frame runs the model's controllers with the entity's look angles and picks the layer over the texture.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public abstract class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    public final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { this.model = model; }

    public abstract class_2960 getTextureLocation(T animatable);

    public abstract class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick);

    @Override
    public class_1921 render(T entity, float partialTick) {
        // Moving is judged from velocity here; GeckoLib judges it from the limb swing amount
        // against 0.15.
        AnimationState<T> state = new AnimationState<>(Math.sqrt(entity.method_18798().method_37267()) * 4 >= 0.15);
        float netHeadYaw = ((entity.headYaw - entity.bodyYaw) % 360 + 540) % 360 - 180;
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.pitch));
        model.handleAnimations(entity, entity.method_5628(), state, entity.age + partialTick);
        class_2960 texture = getTextureLocation(entity);
        // Throws on a missing texture file; the game itself draws a placeholder texture instead of
        // failing.
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        return getRenderType(entity, texture, null, partialTick);
    }
}
