// Stand-in for Minecraft 1.11.2's ClickType: not the real enum; only what the mod uses.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
