// Stand-in for Minecraft 1.11.2's ScaledResolution: not the real class; the stand-in screen is 427x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    public ScaledResolution(Minecraft mc) {
    }

    // getScaledWidth
    public int func_78326_a() {
        return Minecraft.SCREEN_WIDTH;
    }

    // getScaledHeight
    public int func_78328_b() {
        return Minecraft.SCREEN_HEIGHT;
    }
}
