package de.ixralia.modifiable_armor.helpers;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ItemStacks {

    public static boolean equal(ItemStack a, ItemStack b) {
        return equal(a, b, true);
    }

    /**
     * Two empty stacks are equal. Otherwise item and tag must match, and the damage too when
     * careMeta is set. The count is never compared.
     */
    public static boolean equal(ItemStack a, ItemStack b, boolean careMeta) {
        if (a.func_190926_b() || b.func_190926_b())
            return a.func_190926_b() && b.func_190926_b();
        return a.func_77973_b() == b.func_77973_b() && (!careMeta || a.func_77952_i() == b.func_77952_i())
                && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    private ItemStacks() {
    }
}
