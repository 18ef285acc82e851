/*
 * Acts as a player render layer. On each call it reads the chest stack's tag and returns early
 * when the shield is off or has no points left. Otherwise it renders the player's main model a
 * second time with blending on and a blue tint, then restores colour and blend state.
 */
package de.ixralia.modifiable_armor.client.render;

import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Draws a translucent blue shell over players whose chest piece has an active plasma shield with
 * points left. The fuller the shield, the more opaque the shell.
 */
public class LayerPlasmaShield implements LayerRenderer<AbstractClientPlayer> {

    @Override
    public void func_177141_a(AbstractClientPlayer entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);

        if (itemstack.func_77973_b() instanceof ModifiableArmorPart) {
            // With an empty or new tag, status reads 0, so the method returns below without
            // drawing.
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(itemstack);
            int status = nbt.func_74762_e("PlasmaShieldStatus");
            if (!nbt.func_74767_n("PlasmaShieldActive") || status <= 0) {
                return;
            }
            RenderPlayer renderPlayer = (RenderPlayer) (Object) Minecraft.func_71410_x().func_175598_ae().func_78713_a(entitylivingbaseIn);
            // Alpha is status divided by max, and max is held at no less than 1 to avoid dividing
            // by zero. Status 150 of 300 gives 0.5, and a status above max gives an alpha over 1.
            float alpha = (float) status / Math.max(nbt.func_74762_e("MaxPlasmaShieldDurability"), 1);

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            // The RGB values 0.2, 0.4 and 1.0 make the model blue, and alpha sets its opacity
            // through the blend function set above.
            GlStateManager.func_179131_c(0.2F, 0.4F, 1.0F, alpha);
            // The same main model is rendered again with this frame's animation values, so the
            // shell follows the player's pose.
            renderPlayer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Colour and blending are reset so that later layers and entities are not drawn tinted
            // or blended.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179084_k();
        }
    }

    public boolean func_177142_b() {
        return false;
    }
}
