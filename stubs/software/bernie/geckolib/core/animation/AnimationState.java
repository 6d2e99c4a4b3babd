// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees of one frame.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

public class AnimationState<T> {
    private final boolean isMoving;
    private final Map<Object, Object> data = new HashMap<>();
    AnimationController<T> controller;

    public AnimationState(boolean isMoving) { this.isMoving = isMoving; }
    public AnimationController<T> getController() { return controller; }
    public void setAnimation(RawAnimation animation) { controller.setAnimation(animation); }
    public boolean isMoving() { return isMoving; }
    public Object getData(Object ticket) { return data.get(ticket); }
    public void setData(Object ticket, Object value) { data.put(ticket, value); }
}
