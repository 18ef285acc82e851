// Stand-in for Minecraft 1.11.2's Gui: not the real class; only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;
import standin.Records;

public class Gui {

    // drawRect
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        if (left > right) {
            int t = left;
            left = right;
            right = t;
        }
        if (top > bottom) {
            int t = top;
            top = bottom;
            bottom = t;
        }
        Records.add("rect " + GlStateManager.hostX(left) + "," + GlStateManager.hostY(top) + ","
                + GlStateManager.hostX(right) + "," + GlStateManager.hostY(bottom) + " " + hex(color));
    }

    // drawGradientRect
    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        Records.add("gradient " + GlStateManager.hostX(left) + "," + GlStateManager.hostY(top) + ","
                + GlStateManager.hostX(right) + "," + GlStateManager.hostY(bottom) + " " + hex(startColor) + " " + hex(endColor));
    }

    // drawCenteredString
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    // drawString
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }

    // drawTexturedModalRect
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        // The bound texture is not recorded, although Minecraft draws from it, so equal
        // coordinates taken from different textures give equal records.
        Records.add("blit " + GlStateManager.hostX(x) + "," + GlStateManager.hostY(y) + " " + u + "," + v + " " + width + "," + height);
    }

    public static String hex(int color) {
        return String.format("%08x", color);
    }
}
