// Stand-in for Minecraft 1.11.2's Block: not the real class; only what the mod uses.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {

    protected final Material field_149764_J;
    protected float field_149782_v;
    private IBlockState defaultBlockState;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;

    public Block(Material material) {
        this.field_149764_J = material;
        // This state has no properties; Minecraft builds the default state from createBlockState
        // instead.
        this.defaultBlockState = new BlockStateContainer.StateImplementation(this, Collections.emptyMap());
    }

    public IBlockState func_176223_P() {
        return defaultBlockState;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    protected Block func_149711_c(float hardness) {
        // Minecraft's setHardness also raises resistance to at least five times the hardness; this
        // stub does not.
        this.field_149782_v = hardness;
        return this;
    }

    // Right click on the block; true when it did something.
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
