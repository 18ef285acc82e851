/*
 * Defines the assembler table block: using it asks ModArmMod to open the GUI_ASSEMBLER_TABLE
 * screen at the clicked block's coordinates and then reports the click as handled.
 */
package de.ixralia.modifiable_armor.block;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AssemblerTable extends BasicBlock {

    public AssemblerTable() {
        super("Assembler Table", Material.field_151575_d, 2.5F);
    }

    /**
     * The server opens the assembler GUI; the client gets its screen from there.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // The block's x, y and z fill the position arguments, so the screen is tied to this
            // assembler rather than to where the player stands.
            player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_ASSEMBLER_TABLE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // True is returned on every side, including where the check above skipped openGui, so the
        // click counts as handled in both places.
        return true;
    }
}
