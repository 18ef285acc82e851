// Stand-in for Minecraft 1.11.2's PotionUtils: not the real class; only what the mod uses.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class PotionUtils {

    // Writes the type's name as the stack's "Potion" string (the empty type removes it).
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        ResourceLocation name = type.getRegistryName();
        if (PotionType.isEmpty(type)) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o("Potion");
            }
        } else if (name != null) {
            NBTTagCompound tag = stack.func_77978_p() != null ? stack.func_77978_p() : new NBTTagCompound();
            tag.func_74778_a("Potion", name.toString());
            stack.func_77982_d(tag);
        }
        return stack;
    }
}
