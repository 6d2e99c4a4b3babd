/*
 * Client-only startup that binds each of the three entity types to its GeckoLib renderer. Each
 * constructor reference is called later with a class_5617.class_5618 context to build that
 * renderer.
 */
package afox.phasmis.client;

import afox.phasmis.PhasmisEntities;
import afox.phasmis.client.render.GhostRender;
import afox.phasmis.client.render.GravediggerRender;
import afox.phasmis.client.render.LostMinerRender;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class PhasmisClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(PhasmisEntities.GHOST, GhostRender::new);
        EntityRendererRegistry.register(PhasmisEntities.GRAVEDIGGER, GravediggerRender::new);
        EntityRendererRegistry.register(PhasmisEntities.LOST_MINER, LostMinerRender::new);
    }
}
