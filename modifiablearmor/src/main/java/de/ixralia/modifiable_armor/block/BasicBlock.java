/*
 * A block base class whose constructor does the whole setup. It passes the tab, a name built as
 * MODID + "_" + name, and the hardness to Block's setters. It then registers the block and a
 * matching ItemBlock, so each subclass is registered simply by being constructed.
 */
package de.ixralia.modifiable_armor.block;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BasicBlock extends Block {
    protected static final String MODID = ModArmMod.MODID;

    /**
     * Overload that places the block in the mod's own creative tab.
     */
    public BasicBlock(String name, Material material, float hardness) {
        this(name, material, ModArmMod.MODIFIABLE_ARMOR_CREATIVE_TAB, hardness);
    }

    public BasicBlock(String name, Material materialIn, CreativeTabs tab, float hardness) {
        super(materialIn);
        this.func_149647_a(tab);
        func_149663_c(MODID + "_" + name);
        func_149711_c(hardness);
        GameRegistry.register(this, new ResourceLocation(MODID, func_149739_a()));

        // The item copies the block's registry name, so this must follow the block's registration,
        // which is what sets that name.
        Item item = new ItemBlock(this).setRegistryName(getRegistryName());
        GameRegistry.register(item);
    }
}
