// Stand-in for Minecraft 1.11.2's EnumFacing: not the real enum; only what the mod uses.
package net.minecraft.util;

public enum EnumFacing {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
