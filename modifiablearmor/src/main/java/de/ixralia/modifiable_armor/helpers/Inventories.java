package de.ixralia.modifiable_armor.helpers;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Inventories {

    /**
     * Takes one of the item from the main inventory. Returns false when there is none.
     */
    public static boolean consumeItem(InventoryPlayer inventory, Item item) {
        for (ItemStack stack : inventory.field_70462_a) {
            if (stack.func_77973_b() == item) {
                stack.func_190920_e(stack.func_190916_E() - 1);
                return true;
            }
        }
        return false;
    }

    private Inventories() {
    }
}
