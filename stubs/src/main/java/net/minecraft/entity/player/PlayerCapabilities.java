// Stand-in for Minecraft 1.11.2's PlayerCapabilities: not the real class; only what the mod uses.
package net.minecraft.entity.player;

public class PlayerCapabilities {

    // isCreativeMode
    public boolean field_75098_d;
    // isFlying
    public boolean field_75100_b;
}
