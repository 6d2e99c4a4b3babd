/*
 * Points GeckoLib at the lost miner's geometry, texture and animation files and, on each animation
 * pass, aims the model's head bone along the entity's pitch and yaw. All lost miners share one set
 * of files, because the resource methods never read their argument.
 */
package afox.phasmis.model;

import afox.phasmis.entity.LostMinerEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LostMinerModel extends GeoModel<LostMinerEntity> {
   public class_2960 getModelResource(LostMinerEntity animatable) {
      return new class_2960("phasmis", "geo/lost_miner.geo.json");
   }

   public class_2960 getTextureResource(LostMinerEntity animatable) {
      return new class_2960("phasmis", "textures/entity/lost_miner.png");
   }

   public class_2960 getAnimationResource(LostMinerEntity animatable) {
      return new class_2960("phasmis", "animations/lost_miner.animation.json");
   }

   public void setCustomAnimations(LostMinerEntity entity, long instanceId, AnimationState<LostMinerEntity> animationState) {
      super.setCustomAnimations(entity, instanceId, animationState);
      if (animationState != null) {
         EntityModelData extraDataOfType = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
         // The bone is found by its exact name "head" on every call, so the rotation only reaches
         // a bone that carries that name in the geometry file.
         CoreGeoBone head = this.getAnimationProcessor().getBone("head");
         head.setScaleX(1.0F);
         head.setScaleY(1.0F);
         head.setScaleZ(1.0F);
         // turn the head toward the look direction (degrees to radians)
         head.setRotX(extraDataOfType.headPitch() * 0.017453292F);
         // A headPitch of -30 degrees gives -30 × 0.017453292 ≈ -0.5236 radians on X, and the yaw
         // on this line is converted the same way.
         head.setRotY(extraDataOfType.netHeadYaw() * 0.017453292F);
      }
   }
}
