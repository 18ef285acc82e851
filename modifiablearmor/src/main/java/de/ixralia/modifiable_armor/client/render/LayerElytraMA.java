/*
 * Draws elytra wings on a player as an extra render layer, but only while the chest slot holds the
 * mod's chestplate with ElytraActive set in its NBT. Each frame it picks a texture, binds it
 * through the player's renderer, then poses and draws its elytra model inside one matrix push and
 * pop, adding the enchantment glint for an enchanted stack.
 */
package de.ixralia.modifiable_armor.client.render;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelElytra;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class LayerElytraMA implements LayerRenderer<AbstractClientPlayer> {
    private static final ResourceLocation TEXTURE_ELYTRA = new ResourceLocation("textures/entity/elytra.png");

    private final ModelElytra modelElytra = new ModelElytra();

    @Override
    public void func_177141_a(AbstractClientPlayer entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The renderer for this player is looked up on every call and used only to bind textures
        // and to draw the glint.
        RenderPlayer renderPlayer = (RenderPlayer) (Object) Minecraft.func_71410_x().func_175598_ae().func_78713_a(entitylivingbaseIn);

        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);

        if (itemstack != null && itemstack.func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(itemstack);
            // A missing ElytraActive key reads as false, so such a chestplate draws no wings.
            if (!nbt.func_74767_n("ElytraActive")) {
                return;
            }
            // Colour is reset to opaque white so a tint left by an earlier layer does not colour
            // the wings.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            // Texture order: the player's own elytra texture, then their cape if it is loaded and
            // the cape part is shown, otherwise the default elytra texture.
            if (entitylivingbaseIn.func_184833_s() && entitylivingbaseIn.func_184834_t() != null) {
                renderPlayer.func_110776_a(entitylivingbaseIn.func_184834_t());
            } else if (entitylivingbaseIn.func_152122_n() && entitylivingbaseIn.func_110303_q() != null && entitylivingbaseIn.func_175148_a(EnumPlayerModelParts.CAPE)) {
                renderPlayer.func_110776_a(entitylivingbaseIn.func_110303_q());
            } else {
                renderPlayer.func_110776_a(TEXTURE_ELYTRA);
            }

            // This push is matched by the pop at the end, so the 0.125 shift and the glint pass
            // stay local to this layer.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
            modelElytra.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entitylivingbaseIn);
            modelElytra.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            if (itemstack.func_77948_v()) {
                LayerArmorBase.func_188364_a(renderPlayer, entitylivingbaseIn, modelElytra, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }

            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b() {
        return false;
    }
}
