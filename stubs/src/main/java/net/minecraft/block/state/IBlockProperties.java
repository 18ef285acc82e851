// Stand-in for Minecraft 1.11.2's IBlockProperties: not the real interface; only what the mod uses.
package net.minecraft.block.state;

import net.minecraft.block.material.Material;

public interface IBlockProperties {

    Material func_185904_a();
}
