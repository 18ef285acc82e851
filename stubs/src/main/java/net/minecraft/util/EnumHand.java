// Stand-in for Minecraft 1.11.2's EnumHand: not the real enum; only what the mod uses.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND
}
