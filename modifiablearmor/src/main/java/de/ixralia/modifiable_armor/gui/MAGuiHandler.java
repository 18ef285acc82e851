package de.ixralia.modifiable_armor.gui;

import de.ixralia.modifiable_armor.client.gui.GuiArmor;
import de.ixralia.modifiable_armor.client.gui.GuiArmorTable;
import de.ixralia.modifiable_armor.client.gui.GuiAssembler;
import de.ixralia.modifiable_armor.client.gui.GuiModArmBook;
import de.ixralia.modifiable_armor.client.gui.GuiQuickAccess;
import de.ixralia.modifiable_armor.client.gui.GuiSettings;
import de.ixralia.modifiable_armor.container.ContainerArmorTable;
import de.ixralia.modifiable_armor.container.ContainerAssemblerTable;
import de.ixralia.modifiable_armor.inventory.ArmorTableIInventory;
import de.ixralia.modifiable_armor.inventory.AssemblerIInventory;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Maps GUI ids to server containers and client screens. Ids 1 and 2 open at the block at x, y, z;
 * the client-only ids ignore the position.
 */
public class MAGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        IBlockState blockState = world.func_180495_p(new BlockPos(x, y, z));
        blockState.func_177230_c();

        // Ids 1 and 2 must build the same container here as the client side does, so the slot
        // lists match on both ends.
        if (ID == 1) {
            return new ContainerAssemblerTable(new AssemblerIInventory(player, world, new BlockPos(x, y, z)), player, new BlockPos(x, y, z));
        }
        if (ID == 2) {
            return new ContainerArmorTable(new ArmorTableIInventory(world, new BlockPos(x, y, z), player), player, new BlockPos(x, y, z));
        }
        // Only ids 1 and 2 have a server container; any other id returns null here.
        return null;
    }

    /**
     * Shared static state read when id 3 opens. Both entries must be set before that GUI is
     * requested, and it keeps whatever values were last written.
     */
    public static int[] information = new int[2];

    @SideOnly(Side.CLIENT)
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        IBlockState blockState = world.func_180495_p(new BlockPos(x, y, z));
        blockState.func_177230_c();

        if (ID == 1) {
            return new GuiAssembler(new ContainerAssemblerTable(new AssemblerIInventory(player, world, new BlockPos(x, y, z)), player, new BlockPos(x, y, z)));
        }
        if (ID == 2) {
            return new GuiArmorTable(new ContainerArmorTable(new ArmorTableIInventory(world, new BlockPos(x, y, z), player), player, new BlockPos(x, y, z)), player);
        }
        // Ids 0, 3, 4 and 5 build client screens with no container.
        if (ID == 0) return new GuiModArmBook(player);
        if (ID == 3) {
            return new GuiArmor(information[0], information[1]);
        }
        if (ID == 4) {
            return new GuiQuickAccess();
        }
        if (ID == 5) {
            return new GuiSettings();
        }
        return null;
    }
}
