package de.ixralia.modifiable_armor.helpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTTagCompounds {

    /**
     * A stack without a tag gets a new empty one, so the result is always the stack's own tag.
     */
    public static NBTTagCompound createOrGetNBT(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }

    private NBTTagCompounds() {
    }
}
