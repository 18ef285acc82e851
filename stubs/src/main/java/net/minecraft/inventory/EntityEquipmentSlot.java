// Stand-in for Minecraft 1.11.2's EntityEquipmentSlot: not the real enum; only what the mod uses.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, "offhand"),
    FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"),
    CHEST(Type.ARMOR, 2, "chest"),
    HEAD(Type.ARMOR, 3, "head");

    private final Type slotType;
    private final int index;
    private final String name;

    EntityEquipmentSlot(Type slotType, int index, String name) {
        this.slotType = slotType;
        this.index = index;
        this.name = name;
    }

    // Index within the type: hands 0-1; armor 0 feet .. 3 head (the armor inventory index).
    public int func_188454_b() {
        return index;
    }

    public enum Type {
        HAND,
        ARMOR
    }
}
