// Stand-in for Minecraft 1.11.2's IBlockState: not the real interface; only what the mod uses.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState extends IBlockProperties {

    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    // The same state with one property changed (withProperty).
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
}
