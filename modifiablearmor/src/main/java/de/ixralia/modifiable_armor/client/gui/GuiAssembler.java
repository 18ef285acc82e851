/*
 * Binds one texture and copies a region of it, sized to the screen, from its top-left corner into
 * a rectangle centred in the window; slots and items come from the GuiContainer base.
 */
package de.ixralia.modifiable_armor.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

/**
 * Container screen of the assembler table: the 3x3 grid and its output over a fixed background.
 */
public class GuiAssembler extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("modifiable_armor", "textures/gui/assembler.png");

    public GuiAssembler(Container inventorySlotsIn) {
        super(inventorySlotsIn);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Colour is reset to opaque white first so any tint left by earlier drawing does not
        // colour the background texture.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        // Centring: with field_146294_l at 320 and field_146999_f at 176, i = (320 - 176) / 2 =
        // 72, leaving 72 pixels on each side.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
