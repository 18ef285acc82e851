package de.ixralia.modifiable_armor.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class Slots {

    /**
     * Output slot: items can be taken out but never put in.
     */
    public static class SlotNoInput extends Slot {

        public SlotNoInput(IInventory inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean func_75214_a(ItemStack stack) {
            return false;
        }
    }

    private Slots() {
    }
}
