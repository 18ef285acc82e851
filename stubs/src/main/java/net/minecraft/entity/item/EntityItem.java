// Stand-in for Minecraft 1.11.2's EntityItem: not the real class; only what the stand-in needs (dropped stacks).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.item = stack;
    }

    // The dropped stack.
    public ItemStack func_92059_d() {
        return item;
    }

}
