// Stand-in for Minecraft 1.11.2's EnumActionResult: not the real enum; only what the mod uses.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS,
    PASS,
    FAIL
}
