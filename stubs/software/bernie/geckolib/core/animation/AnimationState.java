// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees of one frame.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.object.DataTicket;

/**
 * Only moving flag; GeckoLib's also takes animatable, limb swing, partial tick.
 */
public class AnimationState<T> {
    private final boolean isMoving;
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    AnimationController<T> controller;

    public AnimationState(boolean isMoving) { this.isMoving = isMoving; }
    public AnimationController<T> getController() { return controller; }
    public void setAnimation(RawAnimation animation) { controller.setAnimation(animation); }
    public boolean isMoving() { return isMoving; }
    public <D> D getData(DataTicket<D> ticket) { return ticket.objectType().cast(data.get(ticket)); }
    public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
}
