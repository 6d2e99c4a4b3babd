/*
 * Supplies the gravedigger's geometry, texture and animation files to GeckoLib and points its head
 * bone along the entity's look direction every frame. Each resource method returns a new
 * class_2960 built from the "phasmis" namespace and a fixed path, and ignores the entity passed
 * in.
 */
package afox.phasmis.model;

import afox.phasmis.entity.GravediggerEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GravediggerModel extends GeoModel<GravediggerEntity> {
   public class_2960 getModelResource(GravediggerEntity animatable) {
      return new class_2960("phasmis", "geo/gravedigger.geo.json");
   }

   public class_2960 getTextureResource(GravediggerEntity animatable) {
      return new class_2960("phasmis", "textures/entity/gravedigger.png");
   }

   public class_2960 getAnimationResource(GravediggerEntity animatable) {
      return new class_2960("phasmis", "animations/gravedigger.animation.json");
   }

   public void setCustomAnimations(GravediggerEntity entity, long instanceId, AnimationState<GravediggerEntity> animationState) {
      super.setCustomAnimations(entity, instanceId, animationState);
      // When no animation state is given, only the parent pass runs and the head bone is left as
      // it was.
      if (animationState != null) {
         EntityModelData extraDataOfType = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
         CoreGeoBone head = this.getAnimationProcessor().getBone("head");
         head.setScaleX(1.0F);
         head.setScaleY(1.0F);
         head.setScaleZ(1.0F);
         // turn the head toward the look direction (degrees to radians)
         head.setRotX(extraDataOfType.headPitch() * 0.017453292F);
         // A netHeadYaw of 90 degrees becomes 90 × 0.017453292 ≈ 1.5708 radians of Y rotation, and
         // a yaw of 0 leaves the head facing straight ahead.
         head.setRotY(extraDataOfType.netHeadYaw() * 0.017453292F);
      }
   }
}
