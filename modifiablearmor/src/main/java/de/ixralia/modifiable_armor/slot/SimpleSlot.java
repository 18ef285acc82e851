/*
 * A container slot that leaves item validation to its inventory: func_75214_a hands the inventory
 * this slot's own index and the stack, and returns the inventory's answer.
 */
package de.ixralia.modifiable_armor.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Accepts whatever its inventory accepts for this index.
 */
public class SimpleSlot extends Slot {

    public SimpleSlot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return field_75224_c.func_94041_b(getSlotIndex(), stack);
    }
}
