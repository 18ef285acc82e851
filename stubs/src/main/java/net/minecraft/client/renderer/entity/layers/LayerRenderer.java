// Stand-in for Minecraft 1.11.2's LayerRenderer: not the real class; only what the mod uses.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase> {

    // doRenderLayer
    void func_177141_a(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch, float scale);

    // shouldCombineTextures
    boolean func_177142_b();
}
