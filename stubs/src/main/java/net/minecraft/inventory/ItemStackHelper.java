// Stand-in for Minecraft 1.11.2's ItemStackHelper: not the real class; only what the mod uses.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemStackHelper {

    // Splits amount off the stack at index (which stays in the list, maybe with count 0).
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
        if (index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0) {
            return stacks.get(index).func_77979_a(amount);
        }
        return ItemStack.field_190927_a;
    }

    // Takes the stack at index, leaving the empty stack.
    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        if (index >= 0 && index < stacks.size()) {
            return stacks.set(index, ItemStack.field_190927_a);
        }
        return ItemStack.field_190927_a;
    }
}
