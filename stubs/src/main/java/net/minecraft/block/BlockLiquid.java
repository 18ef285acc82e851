// Stand-in for Minecraft 1.11.2's BlockLiquid: not the real class; only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;

public class BlockLiquid extends Block {

    // Liquid level, 0 = source.
    public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

    protected BlockLiquid(Material material) {
        super(material);
        func_180632_j(func_176223_P().func_177226_a(field_176367_b, 0));
    }
}
