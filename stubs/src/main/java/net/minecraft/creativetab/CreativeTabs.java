// Stand-in for Minecraft 1.11.2's CreativeTabs: not the real class; only what the mod uses.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

    public CreativeTabs(String label) {
    }

    // Icon of the tab.
    public abstract ItemStack func_78016_d();
}
