/*
 * Base for the mod's containers, binding one inventory to the player using it. A subclass adds its
 * own slots first, then the player's inventory slots are appended at a given position, so the
 * inventory's slots take the lowest indices. Opening, closing and usability checks are passed to
 * the inventory, and shift-clicks go to a shared helper.
 */
package de.ixralia.modifiable_armor.container;

import de.ixralia.modifiable_armor.helpers.Containers;
import de.ixralia.modifiable_armor.inventory.AbstractIInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractContainer<T extends IInventory> extends Container {

    protected final T inventory;
    protected final EntityPlayer player;

    public AbstractContainer(T inventory, EntityPlayer player, int playerInventoryX, int playerInventoryY) {
        this.inventory = inventory;
        this.player = player;
        // addSlots runs inside this constructor, before any subclass constructor body, so subclass
        // fields such as a position are still unset when it runs.
        addSlots();
        // A negative X skips the player inventory, for subclasses that add it themselves.
        if (playerInventoryX >= 0) {
            Containers.addPlayerInventory(this, player.field_71071_by, playerInventoryX, playerInventoryY);
        }
        inventory.func_174889_b(player);
        // Inventories of the mod's own base type get a reference back to this container.
        if (inventory instanceof AbstractIInventory) {
            ((AbstractIInventory) inventory).setContainer(this);
        }
    }

    public AbstractContainer(T inventory, EntityPlayer player) {
        this(inventory, player, Containers.PLAYER_INV_X_DEFAULT, Containers.PLAYER_INV_Y_DEFAULT);
    }

    public AbstractContainer(World world, int x, int y, int z, EntityPlayer player) {
        this(world, x, y, z, player, Containers.PLAYER_INV_X_DEFAULT, Containers.PLAYER_INV_Y_DEFAULT);
    }

    public AbstractContainer(World world, int x, int y, int z, EntityPlayer player, int playerInventoryX, int playerInventoryY) {
        this((T) world.func_175625_s(new BlockPos(x, y, z)), player, playerInventoryX, playerInventoryY);
    }

    public T inventory() {
        return inventory;
    }

    protected abstract void addSlots();

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        return Containers.handleShiftClick(this, player, slot);
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        inventory.func_174886_c(player);
    }
}
