// Stand-in for Minecraft 1.11.2's GlStateManager: not the real class; no GL, records colour, tracks 2D translation.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;
import standin.Records;

public class GlStateManager {

    private static float translateX;
    private static float translateY;
    private static final Deque<float[]> MATRICES = new ArrayDeque<>();

    // color: records `color R,G,B,A`
    public static void func_179131_c(float red, float green, float blue, float alpha) {
        Records.add("color " + red + "," + green + "," + blue + "," + alpha);
    }

    public static void func_179118_c() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179141_d() {
    }

    public static void func_179147_l() {
    }

    public static void func_179098_w() {
    }

    // popMatrix
    public static void func_179121_F() {
        float[] saved = MATRICES.poll();
        if (saved != null) {
            translateX = saved[0];
            translateY = saved[1];
        }
    }

    // pushMatrix
    public static void func_179094_E() {
        MATRICES.push(new float[] {translateX, translateY});
    }

    public static void func_179103_j(int mode) {
    }

    // translate: only x and y are kept, to place recorded 2D drawing
    public static void func_179109_b(float x, float y, float z) {
        translateX += x;
        translateY += y;
    }

    public static void func_187428_a(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    // Host: a 2D x/y in screen coordinates after the current translation.
    public static int hostX(double x) {
        return (int) Math.floor(x + translateX);
    }

    public static int hostY(double y) {
        return (int) Math.floor(y + translateY);
    }

    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA,
        ZERO
    }
}
