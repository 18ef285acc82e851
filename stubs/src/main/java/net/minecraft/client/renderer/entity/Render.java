// Stand-in for Minecraft 1.11.2's Render: not the real class; only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {

    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    // bindTexture: through the render manager's texture manager
    public void func_110776_a(ResourceLocation location) {
        renderManager.textureManager().func_110577_a(location);
    }
}
