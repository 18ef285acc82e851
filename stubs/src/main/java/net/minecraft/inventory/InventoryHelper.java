// Stand-in for Minecraft 1.11.2's InventoryHelper: not the real class; only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {

    // One item entity (at the block centre) per non-empty slot; the slot is emptied.
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != null && !stack.func_190926_b()) {
                world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D,
                        pos.func_177952_p() + 0.5D, stack.func_77946_l()));
                inventory.func_70299_a(i, ItemStack.field_190927_a);
            }
        }
    }
}
