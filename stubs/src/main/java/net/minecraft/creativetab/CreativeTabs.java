// Stand-in for Minecraft 1.11.2's CreativeTabs: not the real class; only what the mod uses.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() {
        return tabLabel;
    }

    // Icon of the tab.
    public abstract ItemStack func_78016_d();
}
