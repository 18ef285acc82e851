/*
 * Base inventory for block-bound crafting screens: a fixed array of ItemStack slots filled with
 * ItemStack.field_190927_a, tied to a world position and the player who opened it. Subclasses
 * supply getStandardName and may override update to recompute slots. Removal goes through
 * ItemStackHelper over a list view of the same array, and most of the field and open/close methods
 * are fixed stubs.
 */
package de.ixralia.modifiable_armor.inventory;

import de.ixralia.modifiable_armor.container.AbstractContainer;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class AbstractIInventory implements IInventory {

    /**
     * Length is fixed in the constructor; every accessor indexes it directly, so an index outside
     * 0 to length minus one throws ArrayIndexOutOfBoundsException.
     */
    protected ItemStack[] slots;
    protected World world;
    protected BlockPos pos;
    protected AbstractContainer container;
    protected EntityPlayer user;
    protected String name;

    public AbstractIInventory(EntityPlayer player, World world, BlockPos pos, int slotCount) {
        this.slots = new ItemStack[slotCount];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = ItemStack.field_190927_a;
        }
        this.world = world;
        this.pos = pos;
        this.user = player;
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Arrays.asList returns a view backed by slots, so whatever ItemStackHelper changes in the
        // list is written straight into the array.
        return ItemStackHelper.func_188382_a(Arrays.asList(slots), index, count);
    }

    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(Arrays.asList(slots), index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable while the value func_70092_e gives for the block centre (each coordinate plus
        // 0.5) is at most 64.0; for example, a block at 10,64,10 is measured from 10.5,64.5,10.5.
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }


    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = ItemStack.field_190927_a;
        }
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public boolean func_145818_k_() {
        // equals is called on getStandardName(), so a null name yields true instead of throwing.
        return !getStandardName().equals(name);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(name);
    }

    public ItemStack[] getSlots() {
        return slots;
    }

    public void update() {

    }

    public abstract String getStandardName();

    public void setContainer(AbstractContainer container) {
        this.container = container;
    }

    public boolean func_191420_l() {
        // Reports empty only when every slot is null or func_190926_b returns true; a zero-length
        // array reports empty.
        for (ItemStack slot : slots) {
            if (slot != null && !slot.func_190926_b()) {
                return false;
            }
        }
        return true;
    }
}
