/*
 * Holds one crafting recipe: its input stacks, the slot ID expected for each, and an output stack
 * for the output slot. updateRecipe compares the stacks in the input slots with the expected ones
 * and sets or clears the handler's matching recipe. setMatchingOutPutSlots puts the result of
 * outPut.func_77946_l into the output slot, and onItemRemoved calls func_75209_a(1) on each
 * non-empty input slot.
 */
package de.ixralia.modifiable_armor.recipe;

import de.ixralia.modifiable_armor.helpers.ItemStacks;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CraftingTableRecipe implements IRecipe {

    ItemStack[] input;
    ItemStack outPut;
    int[] inputSlotIDs;
    int outPutSlotID;
    IRecipeHandler handler;

    /**
     * Numbers the inputs by position: three input stacks give input slot IDs 0, 1, 2 and output
     * slot ID 3.
     */
    public CraftingTableRecipe(IRecipeHandler handler, ItemStack[] inputStacks, ItemStack outPut) {
        inputSlotIDs = new int[inputStacks.length];
        for (int i = 0; i < inputStacks.length; i++) {
            inputSlotIDs[i] = i;
        }
        this.input = inputStacks;
        this.outPut = outPut;
        this.outPutSlotID = inputStacks.length;
        this.handler = handler;
    }

    public CraftingTableRecipe(IRecipeHandler handler, ItemStack[] inputStacks, ItemStack output, int[] inputSlotIDs, int outPutSlotID) {
        this.input = inputStacks;
        this.outPut = output;
        this.inputSlotIDs = inputSlotIDs;
        this.outPutSlotID = outPutSlotID;
        this.handler = handler;
    }

    @Override
    public void updateRecipe(Slot[] slots) {
        int i = 0;
        Slot[] mainSlots = new Slot[inputSlotIDs.length + 1];
        // Only the first inputSlotIDs.length + 1 slots are examined; an array shorter than that
        // makes arraycopy throw.
        System.arraycopy(slots, 0, mainSlots, 0, mainSlots.length);

        for (int a = 0; a < mainSlots.length; a++) {
            Slot slot = mainSlots[a];
            boolean isInput = false;
            for (int x : inputSlotIDs) {
                if (slot.getSlotIndex() == x) isInput = true;
            }
            if (isInput) {
                ItemStack stackInSlot = slot.func_75211_c();
                // Expected stacks are taken in the order input slots appear in the array, so
                // input[k] pairs with the k-th input slot met, not with slot ID k.
                ItemStack stackInput = input[i++];
                if (!ItemStacks.equal(stackInSlot, stackInput)) {
                    // Clears the match only when it is this recipe, so a mismatch here leaves
                    // another recipe's match in place.
                    if (handler.getMatchingRecipe() == this) {
                        handler.setMatchingRecipe(null);
                    }
                    return;
                }
            }
        }
        handler.setMatchingRecipe(this);
    }

    @Override
    public void setMatchingOutPutSlots(Slot[] slots) {
        for (Slot slot : slots) {
            if (slot.getSlotIndex() == outPutSlotID) {
                slot.func_75215_d(outPut.func_77946_l());
                return;
            }
        }
    }

    @Override
    public void onItemRemoved(Slot[] slots, int takenID) {
        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            ItemStack stack = slot.func_75211_c();
            boolean isInput = false;
            for (int l : inputSlotIDs) {
                if (l == slot.getSlotIndex()) isInput = true;
            }
            if (isInput) {
                // Slots holding no stack are skipped rather than passed to func_75209_a.
                if (stack == null) continue;
                slot.func_75209_a(1);
            }
        }
    }
}
