// Stand-in for Minecraft 1.11.2's GuiButton: not the real class; only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import standin.Records;

public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    // drawButton: records `button ID X,Y LABEL` and remembers whether the mouse is over it.
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) {
            return;
        }
        field_146123_n = inside(mouseX, mouseY);
        Records.add("button " + field_146127_k + " " + GlStateManager.hostX(field_146128_h) + "," + GlStateManager.hostY(field_146129_i)
                + " " + field_146126_j + (field_146124_l ? "" : " (disabled)"));
    }

    // mousePressed
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && inside(mouseX, mouseY);
    }

    // isMouseOver: as of the last draw
    public boolean func_146115_a() {
        return field_146123_n;
    }

    private boolean inside(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
