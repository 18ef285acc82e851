// Stand-in for Minecraft 1.11.2's EnumPlayerModelParts: not the real enum; only what the mod uses.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
    CAPE
}
