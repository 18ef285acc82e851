// Stand-in for Minecraft 1.11.2's IRecipe: not the real interface; only what the mod uses.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {

    // Recipe output.
    ItemStack func_77571_b();
}
