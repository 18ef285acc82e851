/*
 * Container for the armor table: SimpleSlots at inventory indices 0 and 1 and a SlotNoInput at
 * index 2, followed by the player inventory added by the base class. On close the server drops
 * what is left in indices 0 and 1 at the table.
 */
package de.ixralia.modifiable_armor.container;

import de.ixralia.modifiable_armor.inventory.ArmorTableIInventory;
import de.ixralia.modifiable_armor.slot.SimpleSlot;
import de.ixralia.modifiable_armor.slot.Slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class ContainerArmorTable extends AbstractContainer<ArmorTableIInventory> {

    /**
     * Set only after the base constructor returns, so addSlots cannot use it; leftover items are
     * dropped here on close.
     */
    public BlockPos pos;

    public ContainerArmorTable(ArmorTableIInventory inventory, EntityPlayer player, BlockPos pos) {
        super(inventory, player);
        this.pos = pos;
    }

    @Override
    protected void addSlots() {
        func_75146_a(new SimpleSlot(inventory, 0, 48, 35));
        func_75146_a(new SimpleSlot(inventory, 1, 79, 14));
        func_75146_a(new Slots.SlotNoInput(inventory, 2, 108, 36));
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // Only on the server; index 2 is cleared first so only indices 0 and 1 are dropped at pos.
        if (!player.field_70170_p.field_72995_K) {
            inventory.func_70299_a(2, ItemStack.field_190927_a);
            InventoryHelper.func_180175_a(player.field_70170_p, this.pos, inventory);
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        // Shift-clicking index 2 while it holds a stack first calls the inventory's decrease on it
        // with a count of 0, then does the usual shift-click.
        if (slot == 2 && inventory.func_70301_a(2) != ItemStack.field_190927_a) {
            inventory.func_70298_a(2, 0);
        }
        return super.func_82846_b(player, slot);
    }
}
