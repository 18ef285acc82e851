/*
 * Common base for the mod's items: the shorter constructors default to a stack size of 64 and the
 * mod's creative tab, and the full constructor names the item and registers it with GameRegistry.
 */
package de.ixralia.modifiable_armor.item;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BasicItem extends Item {

    protected static final String MODID = ModArmMod.MODID;

    public BasicItem(String name) {
        this(name, 64);
    }

    public BasicItem(String name, int maxStackSize) {
        this(name, maxStackSize, ModArmMod.MODIFIABLE_ARMOR_CREATIVE_TAB);
    }

    public BasicItem(String name, int maxStackSize, CreativeTabs tab) {
        // The prefixed name goes to func_77655_b, while setRegistryName gets the bare name.
        func_77655_b("modifiable_armor_" + name);
        func_77637_a(tab);
        func_77625_d(maxStackSize);
        setRegistryName(name);
        GameRegistry.register(this);
    }
}
