/*
 * Turns a GUI id and block coordinates into what each side opens: the server returns a container
 * and the client returns a screen. For the assembler and armor table ids, both sides build an
 * equal container around a fresh inventory at that position, and the client wraps it in its screen
 * so the slot layouts match. The other known ids open client-only screens with no container, and
 * an unmatched id gives null.
 */
package de.ixralia.modifiable_armor.gui;

import de.ixralia.modifiable_armor.ModArmMod;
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

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MAGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == ModArmMod.GUI_ASSEMBLER_TABLE) {
            return new ContainerAssemblerTable(new AssemblerIInventory(player, world, new BlockPos(x, y, z)), player, new BlockPos(x, y, z));
        }
        if (ID == ModArmMod.GUI_ARMOR_TABLE) {
            return new ContainerArmorTable(new ArmorTableIInventory(world, new BlockPos(x, y, z), player), player, new BlockPos(x, y, z));
        }
        // Only the two table ids have a server container, so every other id returns null here,
        // including the ids of client-only screens.
        return null;
    }

    /**
     * This static pair is read when the armor screen is built. Both values need to be written
     * before the GUI_ARMOR id is opened, since nothing in this class sets them.
     */
    public static int[] information = new int[2];

    @SideOnly(Side.CLIENT)
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == ModArmMod.GUI_ASSEMBLER_TABLE) {
            return new GuiAssembler(new ContainerAssemblerTable(new AssemblerIInventory(player, world, new BlockPos(x, y, z)), player, new BlockPos(x, y, z)));
        }
        if (ID == ModArmMod.GUI_ARMOR_TABLE) {
            return new GuiArmorTable(new ContainerArmorTable(new ArmorTableIInventory(world, new BlockPos(x, y, z), player), player, new BlockPos(x, y, z)), player);
        }
        if (ID == ModArmMod.GUI_MOD_ARM_BOOK) return new GuiModArmBook(player);
        if (ID == ModArmMod.GUI_ARMOR) {
            return new GuiArmor(information[0], information[1]);
        }
        if (ID == ModArmMod.GUI_QUICK_ACCESS) {
            return new GuiQuickAccess();
        }
        if (ID == ModArmMod.GUI_SETTINGS) {
            return new GuiSettings();
        }
        return null;
    }
}
