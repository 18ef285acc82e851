// Stand-in for Minecraft 1.11.2's RenderPlayer: not the real class; no vanilla layers, only those added.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {

    private final boolean smallArms;

    public RenderPlayer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean smallArms) {
        super(renderManager, new ModelPlayer());
        this.smallArms = smallArms;
    }
}
