package de.ixralia.modifiable_armor.client.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;

/**
 * Shows a 3×3 ingredient grid plus one output stack in 17-pixel cells. It remembers where it was
 * last drawn so onHovered can hit-test the same layout.
 */
public class GuiCraftingRecipe {

    /**
     * Indexed [row][column], and needs at least 3 rows of at least 3 entries. A null entry is an
     * empty cell.
     */
    ItemStack[][] stacks;
    ItemStack outPut;

    /**
     * Set only by renderRecipe. Until the first render, onHovered tests against origin 0,0.
     */
    int lastRenderX;
    int lastRenderY;

    public boolean careMeta;

    public GuiCraftingRecipe(ItemStack[][] stacks, ItemStack outPut) {
        this(stacks, outPut, false);
    }

    public GuiCraftingRecipe(ItemStack[][] stacks, ItemStack outPut, boolean careMeta) {
        this.stacks = stacks;
        this.outPut = outPut;
        this.careMeta = careMeta;
    }

    public void renderRecipe(int x, int y) {
        RenderHelper.func_74520_c();
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

        final int distance = 17;

        Color color = Color.gray;

        // j picks the row (y offset) and i the column (x offset), both when drawing here and when
        // hit-testing in onHovered.
        for (int i = 0; i < 3; i++) {
            // Each cell's 1-pixel border line sits one pixel above or left of the cell. The
            // closing lines at offset 51 (3 × 17) are drawn after the loop.
            drawGradientRect(x, y + i * distance - 1, x + distance * 3, y + i * distance, color, 1);
            for (int j = 0; j < 3; j++) {
                drawGradientRect(x + j * distance - 1, y, x + j * distance, y + 3 * distance, color, 1);
                if (stacks[j][i] != null) {
                    renderItem.func_175042_a(stacks[j][i], x + i * distance, y + j * distance);
                }
            }
        }
        drawGradientRect(x, y + 3 * distance - 1, x + distance * 3, y + 3 * distance, color, 1);
        drawGradientRect(x + 3 * distance - 1, y, x + 3 * distance, y + 3 * distance, color, 1);
        // The output sits 5 pixels right of the grid beside the middle row. For example, at x=10,
        // y=0 the grid spans 10..61 and the output goes at 66, 17.
        renderItem.func_175042_a(outPut, x + distance * 3 + 5, y + distance);
        lastRenderX = x;
        lastRenderY = y;

        RenderHelper.func_74518_a();
    }

    /**
     * Returns the stack under the cursor, or null over an empty cell or outside. Bounds are
     * strict, so a pixel on a cell's exact left or top edge does not count.
     */
    public ItemStack onHovered(int mouseX, int mouseY) {
        final int distance = 17;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (stacks[j][i] != null) {
                    int x = lastRenderX + i * distance;
                    int y = lastRenderY + j * distance;
                    if (mouseX > x && mouseX < x + distance && mouseY > y && mouseY < y + distance) {
                        return stacks[j][i];
                    }
                }
            }
        }
        int x = lastRenderX + 3 * distance + 5;
        int y = lastRenderY + distance;
        if (mouseX > x && mouseX < x + distance && mouseY > y && mouseY < y + distance) {
            // Can return null when the recipe was built with a null output.
            return outPut;
        }
        return null;
    }

    /**
     * Flattens the grid row by row into result[0][0..8]. result[1] also has length 9, but only
     * [1][0] is set, to the output. Entries past the third row or column are ignored.
     */
    public ItemStack[][] convertToRecipe() {
        List<ItemStack> stackList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            stackList.addAll(Arrays.asList(stacks[i]).subList(0, 3));
        }
        ItemStack[][] stacks = new ItemStack[2][stackList.size()];
        int p = 0;
        for (ItemStack stack : stackList) {
            stacks[0][p++] = stack;
        }
        stacks[1][0] = outPut;
        return stacks;
    }

    /**
     * All four corners get the same colour, so this fills a solid rectangle rather than a
     * gradient.
     */
    protected void drawGradientRect(int left, int top, int right, int bottom, Color color, double zLevel) {
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179103_j(7425);
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        vertexbuffer.func_181662_b((double) right, (double) top, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b((double) left, (double) top, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b((double) left, (double) bottom, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b((double) right, (double) bottom, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179103_j(7424);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
    }
}
