package de.ixralia.modifiable_armor.helpers;

import com.google.common.base.Throwables;

import de.ixralia.modifiable_armor.container.CommonMethodHandles;
import de.ixralia.modifiable_armor.slot.SimpleSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Utilities for inventory container implementations.
 */
public final class Containers {

    public static final int PLAYER_INV_Y_DEFAULT = 84;

    public static final int PLAYER_INV_X_DEFAULT = 8;


    /**
     * Pixel step between slots, used for both columns and rows.
     */
    private static final int SLOT_SPACING = 18;

    public static void addPlayerInventory(Container container, InventoryPlayer inventoryPlayer) {
        addPlayerInventory(container, inventoryPlayer, PLAYER_INV_X_DEFAULT, PLAYER_INV_Y_DEFAULT);
    }

    /**
     * Adds 36 slots: the 27 main slots first (inventory indexes 9 to 35), then the hotbar (0 to
     * 8). Container slot numbers follow that order.
     */
    public static void addPlayerInventory(Container container, InventoryPlayer inventoryPlayer, int xStart, int yStart) {

        try {
            // Add main player inventory
            for (int y = 0; y < 3; ++y) {
                for (int x = 0; x < 9; ++x) {
                    // Example: row 1, column 2 gives index 2 + 9 + 9 = 20, placed at xStart + 36,
                    // yStart + 18.
                    CommonMethodHandles.containerAddSlot.invokeExact(container, (Slot) new SimpleSlot(inventoryPlayer, x + y * 9 + 9, xStart + x * SLOT_SPACING, yStart + y * SLOT_SPACING));
                }
            }

            // Add shortcut bar
            for (int k = 0; k < 9; ++k) {
                // The third main row starts at yStart + 36 and is 18 tall, so 58 leaves a 4 pixel
                // gap above the hotbar.
                CommonMethodHandles.containerAddSlot.invokeExact(container, (Slot) new SimpleSlot(inventoryPlayer, k, xStart + k * SLOT_SPACING, yStart + 58));
            }

        } catch (Throwable x) {
            // Anything thrown by invokeExact is rethrown unchecked.
            throw Throwables.propagate(x);
        }
    }

    /**
     * Handles shift clicks in standard type containers, transferring stacks between the player
     * inventory and the other slots of the container. Stacks from the player inventory are merged into the
     * container slots; stacks from the container are merged into the player inventory. A container slot that
     * does not accept its own stack (Slot.isItemValid() returns false) is treated as an output slot.
     */
    public static ItemStack handleShiftClick(Container container, EntityPlayer player, int slotIndex) {
        List<Slot> slots = container.field_75151_b;
        Slot sourceSlot = slots.get(slotIndex);

        ItemStack inputStack = sourceSlot.func_75211_c();
        if (inputStack == null)
            return ItemStack.field_190927_a;

        boolean sourceIsPlayer = sourceSlot.field_75224_c == player.field_71071_by;
        // The copy must be taken before merging, because mergeStack changes the source stack in
        // place.
        ItemStack copy = inputStack.func_77946_l();

        if (sourceIsPlayer) {
            if (!mergeStack(player.field_71071_by, false, sourceSlot, slots, false))
                return ItemStack.field_190927_a;
        } else {

            // Output slots fill the player inventory from the first slot. Other container slots
            // fill it from the last slot.
            boolean isMachineOutput = !sourceSlot.func_75214_a(inputStack);

            if (!mergeStack(player.field_71071_by, true, sourceSlot, slots, !isMachineOutput))
                return ItemStack.field_190927_a;
        }
        return copy;
    }

    /**
     * Moves the source stack into slots on one side only, into playerInv when mergeIntoPlayer is
     * set and elsewhere otherwise. Returns true if any items moved.
     */
    private static boolean mergeStack(InventoryPlayer playerInv, boolean mergeIntoPlayer, Slot sourceSlot,
                                      List<Slot> slots, boolean reverse) {
        ItemStack sourceStack = sourceSlot.func_75211_c();
        int originalSize = sourceStack.func_190916_E();
        int len = slots.size();

        // First merge against existing slots if possible
        if (sourceStack.func_77985_e()) {

            int idx = reverse ? len - 1 : 0;
            while (sourceStack.func_190916_E() > 0 && (reverse ? idx >= 0 : idx < len)) {
                Slot targetSlot = slots.get(idx);
                // Parses as (inventory == playerInv) == mergeIntoPlayer, so only slots on the
                // target side qualify.
                if (targetSlot.field_75224_c == playerInv == mergeIntoPlayer) {
                    ItemStack target = targetSlot.func_75211_c();
                    if (ItemStacks.equal(sourceStack, target) && targetSlot.func_75214_a(sourceStack)) {
                        // Example: a slot limit of 64 and a stack limit of 16, with 10 already in
                        // the target, lets at most 6 move.
                        int targetMax = Math.min(targetSlot.func_75219_a(), target.func_77976_d());
                        int toTransfer = Math.min(sourceStack.func_190916_E(), targetMax - target.func_190916_E());
                        if (toTransfer > 0) {
                            target.func_190920_e(target.func_190916_E() + toTransfer);
                            sourceStack.func_190920_e(sourceStack.func_190916_E() - toTransfer);
                            targetSlot.func_75218_e();
                        }
                    }
                }

                if (reverse)
                    idx--;
                else
                    idx++;
            }

            // Fully merged, so the source slot is emptied and the empty-slot pass is skipped.
            if (sourceStack.func_190916_E() == 0) {
                sourceSlot.func_75215_d(ItemStack.field_190927_a);
                return true;
            }
        }

        // Put what is left of the source stack into the first free slot that accepts it
        int idx = reverse ? len - 1 : 0;
        while (reverse ? idx >= 0 : idx < len) {
            Slot targetSlot = slots.get(idx);
            // Only an empty slot that accepts the stack qualifies, and it takes as much of the
            // remainder as its limit allows.
            if (targetSlot.field_75224_c == playerInv == mergeIntoPlayer && !targetSlot.func_75216_d() &&
                    targetSlot.func_75214_a(sourceStack)) {
                targetSlot.func_75215_d(sourceStack.func_77979_a(targetSlot.func_75219_a()));
                if (sourceStack.func_190926_b()) {
                    sourceSlot.func_75215_d(ItemStack.field_190927_a);
                    return true;
                }
            }
            if (reverse)
                idx--;
            else
                idx++;
        }
        // A partial merge from either pass still counts as success.
        if (sourceStack.func_190916_E() != originalSize) {
            sourceSlot.func_75218_e();
            return true;
        }
        return false;
    }

    private Containers() {
    }
}
