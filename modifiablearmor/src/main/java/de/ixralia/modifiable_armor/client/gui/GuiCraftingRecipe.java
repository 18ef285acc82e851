/*
 * Draws a 3 by 3 grid of item stacks with a result stack to its right, and maps a mouse position
 * back to the stack under it. The constructor swaps null cells for ItemStack.field_190927_a in the
 * caller's own array. renderRecipe records the origin it drew at, and onHovered reads that origin,
 * so hover lookups match only the most recent render. convertToRecipe flattens the grid into a
 * two-row array.
 */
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
import org.lwjgl.opengl.GL11;

public class GuiCraftingRecipe {

    /**
     * Indexed [row][column], since stacks[j][i] is drawn j rows down and i columns across;
     * rendering, hovering and conversion all need at least 3 rows of at least 3 entries.
     */
    ItemStack[][] stacks;
    ItemStack outPut;

    /**
     * Origin of the last renderRecipe call, 0 and 0 until the first render.
     */
    int lastRenderX, lastRenderY;

    public boolean careMeta;

    public GuiCraftingRecipe(ItemStack[][] stacks, ItemStack outPut) {
        this(stacks, outPut, false);
    }


    public GuiCraftingRecipe(ItemStack[][] stacks, ItemStack outPut, boolean careMeta) {
        this.stacks = stacks;
        this.outPut = outPut;
        this.careMeta = careMeta;
        for (int i = 0; i < stacks.length; i++) {
            ItemStack[] stack = stacks[i];
            for (int j = 0; j < stack.length; j++) {
                ItemStack stack1 = stack[j];
                // After this swap, the null checks in renderRecipe and onHovered pass for every
                // cell of a freshly built grid.
                if (stack1 == null) {
                    stacks[i][j] = ItemStack.field_190927_a;
                }
            }
        }
    }

    public void renderRecipe(int x, int y) {
        RenderHelper.func_74520_c();
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        // Cells are 17 px square, with a 1 px gray line in the pixel just before each cell edge,
        // so the grid spans 51 px a side.
        int distance = 17;
        Color color = Color.gray;
        for (int i = 0; i < 3; i++) {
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
        // The result sits 5 px right of the grid, level with the middle row: for x=10 and y=20 it
        // lands at (66, 37).
        renderItem.func_175042_a(outPut, x + distance * 3 + 5, y + distance);
        lastRenderX = x;
        lastRenderY = y;
        RenderHelper.func_74518_a();
    }

    public ItemStack onHovered(int mouseX, int mouseY) {
        int distance = 17;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (stacks[j][i] != null) {
                    int x = lastRenderX + i * distance;
                    int y = lastRenderY + j * distance;

                    // Bounds are strict, so a cell's first pixel and the pixel at +17 miss. After
                    // a render at (10, 20), the mouse at (45, 40) falls in column 2 (44 to 61) and
                    // row 1 (37 to 54), giving stacks[1][2].
                    if (mouseX > x && mouseX < x + distance) {
                        if (mouseY > y && mouseY < y + distance) {
                            return stacks[j][i];
                        }
                    }
                }
            }
        }

        int x = lastRenderX + 3 * distance + 5;
        int y = lastRenderY + distance;

        if (mouseX > x && mouseX < x + distance) {
            if (mouseY > y && mouseY < y + distance) {
                return outPut;
            }
        }
        return null;
    }

    /**
     * Gives a 2 by 9 array: row 0 holds the first three entries of the first three rows in
     * row-major order, and row 1 has the result at index 0 with the other eight entries null.
     */
    public ItemStack[][] convertToRecipe() {
        List<ItemStack> stackList = new ArrayList<ItemStack>();
        for (int i = 0; i < 3; i++) {
            stackList.addAll(Arrays.asList(stacks[i]).subList(0, 3));
        }
        ItemStack[][] stacks = new ItemStack[2][stackList.size()];
        int i = 0;
        for (ItemStack stack : stackList) {
            stacks[0][i++] = stack;
        }
        stacks[1][0] = outPut;
        return stacks;
    }


    /**
     * Four vertices share one colour, blended by source alpha; the state set before drawing is
     * undone in reverse order afterwards.
     */
    protected void drawGradientRect(int left, int top, int right, int bottom, Color color, double zLevel) {
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        vertexbuffer.func_181662_b(right, top, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b(left, top, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b(left, bottom, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        vertexbuffer.func_181662_b(right, bottom, zLevel).func_181669_b(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179103_j(GL11.GL_FLAT);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
    }
}
