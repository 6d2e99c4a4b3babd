/*
 * Client-only GeckoLib renderer for GravediggerEntity. It combines GravediggerModel with one fixed
 * texture path, and its render type comes from class_1921.method_23580 applied to that texture.
 */
package afox.phasmis.client.render;

import afox.phasmis.entity.GravediggerEntity;
import afox.phasmis.model.GravediggerModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class GravediggerRender extends GeoEntityRenderer<GravediggerEntity> {
    public GravediggerRender(class_5617.class_5618 context) {
        super(context, new GravediggerModel());
    }

    /**
     * Returns a freshly built id for the same texture on each call, whatever the entity, so all
     * gravediggers share it.
     */
    @Override
    public class_2960 getTextureLocation(GravediggerEntity animatable) {
        return new class_2960("phasmis", "textures/entity/gravedigger.png");
    }

    @Override
    public class_1921 getRenderType(GravediggerEntity animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return class_1921.method_23580(texture);
    }
}
