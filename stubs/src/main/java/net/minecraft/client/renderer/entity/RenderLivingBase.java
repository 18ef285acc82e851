// Stand-in for Minecraft 1.11.2's RenderLivingBase: not the real class; holds the layer list.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {

    public final List<LayerRenderer<T>> layers = new ArrayList<>();

    protected final ModelBase field_77045_g;

    protected RenderLivingBase(RenderManager renderManager, ModelBase mainModel) {
        super(renderManager);
        this.field_77045_g = mainModel;
    }

    // getMainModel
    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    // addLayer
    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return layers.add((LayerRenderer<T>) layer);
    }

    // Host: draws each layer in order, as the game does after the body (scale 0.0625, no motion).
    public void renderLayers(T entity, float partialTicks) {
        for (LayerRenderer<T> layer : new ArrayList<>(layers)) {
            layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F, 0.0625F);
        }
    }
}
