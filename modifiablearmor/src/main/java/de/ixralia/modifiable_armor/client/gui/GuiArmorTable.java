/*
 * Draws a container screen with a fixed background texture. For an AbstractContainer it also shows
 * one number from its inventory in green.
 */
package de.ixralia.modifiable_armor.client.gui;

import de.ixralia.modifiable_armor.container.AbstractContainer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public class GuiArmorTable extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("modifiable_armor", "textures/gui/armormodifier.png");
    public EntityPlayer player;

    public GuiArmorTable(Container inventorySlotsIn, EntityPlayer player) {
        super(inventorySlotsIn);
        this.player = player;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {

        // Only AbstractContainer exposes inventory(), so other containers get no text. The
        // func_174887_a_(0) value is drawn at field_146999_f / 2 + 28, field_147000_g / 2 - 18.
        if(field_147002_h instanceof AbstractContainer)

            func_73732_a(field_146289_q, ((AbstractContainer) field_147002_h).inventory().func_174887_a_(0) + "", field_146999_f / 2 + 28, field_147000_g / 2 - 18, 0x00FF00);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        // Centres the background: with field_146294_l 480 and field_146999_f 176, i = 152.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }

}
