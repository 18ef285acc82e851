package de.ixralia.modifiable_armor.container;

import de.ixralia.modifiable_armor.helpers.Containers;
import de.ixralia.modifiable_armor.inventory.AssemblerIInventory;
import de.ixralia.modifiable_armor.slot.Slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class ContainerAssemblerTable extends AbstractContainer<AssemblerIInventory> {

    private BlockPos pos;

    public ContainerAssemblerTable(AssemblerIInventory inventory, EntityPlayer player, BlockPos pos) {
        // addSlots adds the player inventory itself, so the base constructor is told to skip it.
        super(inventory, player, -1, 0);
        this.pos = pos;
    }

    @Override
    protected void addSlots() {
        // Container slot 0 is inventory index 9 and accepts no input. Grid slots 1 to 9 map to
        // indices 0 to 8 on an 18 px pitch. For example, i=1, j=2 gives index 5 at (66, 35).
        func_75146_a(new Slots.SlotNoInput(inventory, 9, 124, 35));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                func_75146_a(new Slot(inventory, j + i * 3, 30 + j * 18, 17 + i * 18));
            }
        }
        Containers.addPlayerInventory(this, player.field_71071_by);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // Returns true unconditionally, so the inventory's own check is never consulted.
        return true;
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // Only on the server. Index 9 is emptied before the rest is dropped at pos, so the result
        // is not dropped with the inputs.
        if (!player.field_70170_p.field_72995_K) {
            inventory.func_70299_a(9, ItemStack.field_190927_a);
            InventoryHelper.func_180175_a(player.field_70170_p, this.pos, inventory);
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        // Container slot 0 is inventory index 9.
        if (slot == 0 && inventory.func_70301_a(9) != ItemStack.field_190927_a) {
            inventory.func_70298_a(9, 0);
        }
        return super.func_82846_b(player, slot);
    }
}
