// Stand-in for GeckoLib's CoreGeoBone: a model bone's rotation and scale.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
    public float rotX, rotY, scaleX = 1, scaleY = 1, scaleZ = 1;

    public void setRotX(float value) { rotX = value; }
    public void setRotY(float value) { rotY = value; }
    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setScaleZ(float value) { scaleZ = value; }
}
