// Stand-in for Minecraft 1.11.2's MathHelper: not the real class; only what the mod uses.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    // Random int in [min, max].
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
