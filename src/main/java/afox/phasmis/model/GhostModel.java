/*
 * Tells GeckoLib which geometry, texture and animation files draw the ghost, and each frame turns
 * the model's head bone to where the entity looks. The three resource methods ignore their
 * argument, so every ghost shares the same files under the "phasmis" namespace.
 */
package afox.phasmis.model;

import afox.phasmis.entity.GhostEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GhostModel extends GeoModel<GhostEntity> {
   public class_2960 getModelResource(GhostEntity animatable) {
      return new class_2960("phasmis", "geo/ghost.geo.json");
   }

   public class_2960 getTextureResource(GhostEntity animatable) {
      return new class_2960("phasmis", "textures/entity/ghost.png");
   }

   public class_2960 getAnimationResource(GhostEntity animatable) {
      return new class_2960("phasmis", "animations/ghost.animation.json");
   }

   public void setCustomAnimations(GhostEntity entity, long instanceId, AnimationState<GhostEntity> animationState) {
      // The parent pass runs before the head edits below, so the scale and rotation written here
      // come after anything that pass set on the head.
      super.setCustomAnimations(entity, instanceId, animationState);
      if (animationState != null) {
         EntityModelData extraDataOfType = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
         CoreGeoBone head = this.getAnimationProcessor().getBone("head");
         // Each call forces the head scale back to 1 on all three axes, whatever value it held
         // before.
         head.setScaleX(1.0F);
         head.setScaleY(1.0F);
         head.setScaleZ(1.0F);
         // turn the head toward the look direction (degrees to radians)
         head.setRotX(extraDataOfType.headPitch() * 0.017453292F);
         head.setRotY(extraDataOfType.netHeadYaw() * 0.017453292F);
      }
   }
}
