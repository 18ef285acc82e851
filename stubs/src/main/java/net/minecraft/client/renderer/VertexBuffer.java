// Stand-in for Minecraft 1.11.2's VertexBuffer: not the real class; collects vertices, records quads as rect/gradient.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.vertex.VertexFormat;
import standin.Records;

public class VertexBuffer {

    private final List<double[]> vertices = new ArrayList<>();
    private int mode = -1;
    private double x;
    private double y;
    private int color = 0xffffffff;

    // begin
    public void func_181668_a(int glMode, VertexFormat format) {
        mode = glMode;
        vertices.clear();
    }

    // pos
    public VertexBuffer func_181662_b(double px, double py, double pz) {
        // Only x and y are kept here and z is dropped, unlike Minecraft, whose buffer stores all
        // three coordinates of each vertex.
        x = px;
        y = py;
        return this;
    }

    // color
    public VertexBuffer func_181669_b(int red, int green, int blue, int alpha) {
        color = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
        return this;
    }

    // endVertex
    public void func_181675_d() {
        vertices.add(new double[] {x, y, color});
    }

    // Called by Tessellator.draw: each quad (GL_QUADS, 7) becomes `rect` (one colour) or `gradient` (top, bottom colour).
    void finish() {
        // Only GL_QUADS are turned into records; vertices begun in any other mode are thrown away
        // unseen, unlike Minecraft, which draws every mode.
        if (mode == 7) {
            for (int i = 0; i + 3 < vertices.size(); i += 4) {
                List<double[]> quad = vertices.subList(i, i + 4);
                double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
                int top = 0;
                int bottom = 0;
                boolean same = true;
                for (double[] v : quad) {
                    minX = Math.min(minX, v[0]);
                    maxX = Math.max(maxX, v[0]);
                    same &= (int) v[2] == (int) quad.get(0)[2];
                }
                for (double[] v : quad) {
                    minY = Math.min(minY, v[1]);
                    maxY = Math.max(maxY, v[1]);
                }
                for (double[] v : quad) {
                    if (v[1] == minY) {
                        top = (int) v[2];
                    }
                    if (v[1] == maxY) {
                        bottom = (int) v[2];
                    }
                }
                String box = GlStateManager.hostX(minX) + "," + GlStateManager.hostY(minY) + ","
                        + GlStateManager.hostX(maxX) + "," + GlStateManager.hostY(maxY);
                if (same) {
                    Records.add("rect " + box + " " + Gui.hex(top));
                } else {
                    Records.add("gradient " + box + " " + Gui.hex(top) + " " + Gui.hex(bottom));
                }
            }
        }
        vertices.clear();
        mode = -1;
    }
}
