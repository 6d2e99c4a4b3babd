// Stand-in for GeckoLib's DataTicket: a typed key for a frame's extra data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<D> objectType) {}
