// Stand-in for Minecraft 1.11.2's InventoryPlayer: not the real class; only what the mod uses.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

// Index 0-35 main (0-8 hotbar), 36-39 armor (0 feet .. 3 head), 40 off hand.
public class InventoryPlayer implements IInventory {

    /**
     * Holds the player's 41 slots in three lists reached through one flat index, and picks up
     * stacks in the game's order: merge first, then fill empty slots.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    // The stack held on the mouse in an open container.
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    // Selected hotbar stack.
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    // Main-inventory index of a stack with the same item, damage and tag; -1 if none.
    public int func_184429_b(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack here = field_70462_a.get(i);
            if (!here.func_190926_b() && sameKind(stack, here)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    // Slot to merge into: the selected stack, the off hand (40), then the main inventory.
    private int storeSlotFor(ItemStack stack) {
        if (canMergeInto(func_70301_a(field_70461_c), stack)) {
            return field_70461_c;
        }
        if (canMergeInto(func_70301_a(40), stack)) {
            return 40;
        }
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (canMergeInto(field_70462_a.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private boolean canMergeInto(ItemStack here, ItemStack stack) {
        return !here.func_190926_b() && sameKind(here, stack) && here.func_77985_e()
                && here.func_190916_E() < here.func_77976_d() && here.func_190916_E() < func_70297_j_();
    }

    // Adds the stack (merging first, then into the first empty slots); the given stack shrinks by what
    // was stored. False when nothing could be stored (creative players store everything).
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        boolean creative = field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d;
        if (stack.func_77951_h()) {
            int slot = func_70447_i();
            if (slot >= 0) {
                // The game also starts the pick-up animation on the stored copy; this stub does
                // not.
                field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
            if (creative) {
                stack.func_190920_e(0);
                return true;
            }
            return false;
        }
        int original = stack.func_190916_E();
        int before;
        do {
            before = stack.func_190916_E();
            stack.func_190920_e(storePartial(stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        // The game compares with the count before the last pass, not the starting count. There, a
        // partial fit returns false and a creative player loses any leftover. Here, a partial fit
        // returns true, and creative clears the stack only when nothing fit.
        if (stack.func_190916_E() == original && creative) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < original;
    }

    // Stores what fits into one slot; returns the count left over.
    private int storePartial(ItemStack stack) {
        int slot = storeSlotFor(stack);
        if (slot < 0) {
            slot = func_70447_i();
        }
        if (slot < 0) {
            return stack.func_190916_E();
        }
        ItemStack here = func_70301_a(slot);
        if (here.func_190926_b()) {
            here = stack.func_77946_l();
            here.func_190920_e(0);
            func_70299_a(slot, here);
        }
        int n = Math.min(stack.func_190916_E(), here.func_77976_d() - here.func_190916_E());
        n = Math.min(n, func_70297_j_() - here.func_190916_E());
        if (n <= 0) {
            return stack.func_190916_E();
        }
        here.func_190917_f(n);
        return stack.func_190916_E() - n;
    }

    private List<ItemStack> listFor(int index) {
        if (index < 36) {
            return field_70462_a;
        }
        return index < 40 ? field_70460_b : field_184439_c;
    }

    private static int localIndex(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (!func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= func_70302_i_()) {
            return ItemStack.field_190927_a;
        }
        return listFor(index).get(localIndex(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index < 0 || index >= func_70302_i_()) {
            return ItemStack.field_190927_a;
        }
        return ItemStackHelper.func_188382_a(listFor(index), localIndex(index), count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index < 0 || index >= func_70302_i_()) {
            return ItemStack.field_190927_a;
        }
        return listFor(index).set(localIndex(index), ItemStack.field_190927_a);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < func_70302_i_()) {
            listFor(index).set(localIndex(index), stack);
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Always true here; the game refuses a dead owner or one more than 8 blocks away.
        return true;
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
        field_70462_a.clear();
        field_70460_b.clear();
        field_184439_c.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }
}
