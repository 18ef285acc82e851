// Stand-in for Minecraft 1.11.2's RenderHelper: not the real class; lighting calls do nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {

    public static void func_74518_a() {
    }

    public static void func_74520_c() {
    }
}
