/*
 * Offers one button for each worn armor piece that is a ModifiableArmorPart and whose tag holds
 * true under the player's display name. Pressing a button records the chosen slot in
 * MAGuiHandler.information and opens the armor GUI. Button ids 0 to 3 equal the field_70460_b
 * index checked, so a button's id doubles as the slot number passed on.
 */
package de.ixralia.modifiable_armor.client.gui;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.gui.MAGuiHandler;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

@SuppressWarnings("TypeMayBeWeakened")
public class GuiQuickAccess extends GuiScreen {

    /**
     * Both fields are read once, when the screen object is built, not again on each init.
     */
    private Minecraft mc = Minecraft.func_71410_x();

    private EntityPlayer player = mc.field_71439_g;

    @Override
    public void func_73866_w_() {
        // Buttons are 100 wide and centred horizontally. Their tops are 20 pixels apart, from
        // centre −30 for the helmet down to +30 for the shoes.
        if (player.field_71071_by.field_70460_b.get(3).func_77973_b() instanceof ModifiableArmorPart) {
            // createOrGetNBT gives a tagless stack an empty tag, so just opening this screen can
            // add tags to worn parts.
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b.get(3));
            // A missing key reads as false, so a piece is offered only when its tag stores true
            // under this exact display name.
            if (nbt.func_74767_n(mc.field_71439_g.getDisplayNameString()))
                field_146292_n.add(new GuiButton(3, field_146294_l / 2 - 50, field_146295_m / 2 - 30, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.helmet.text")));
        }

        // Same check for index 2, with button id 2 placed at centre −10.
        if (player.field_71071_by.field_70460_b.get(2).func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b.get(2));
            if (nbt.func_74767_n(mc.field_71439_g.getDisplayNameString()))
                field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 50, field_146295_m / 2 - 10, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.chest.text")));
        }

        // Same check for index 1, with button id 1 placed at centre +10.
        if (player.field_71071_by.field_70460_b.get(1).func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b.get(1));
            if (nbt.func_74767_n(mc.field_71439_g.getDisplayNameString()))
                field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 50, field_146295_m / 2 + 10, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.legs.text")));
        }

        if (player.field_71071_by.field_70460_b.get(0).func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b.get(0));
            if (nbt.func_74767_n(mc.field_71439_g.getDisplayNameString()))
                field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 50, field_146295_m / 2 + 30, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.shoes.text")));
        }

        // When no part qualifies, mc.func_71381_h() is called immediately instead of leaving an
        // empty screen.
        if (field_146292_n.size() == 0) {
            mc.func_71381_h();
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // These two values must be set before openGui, because the chosen slot reaches the armor
        // gui only through MAGuiHandler.information.
        MAGuiHandler.information[0] = 1;
        // The button id is the field_70460_b index set in func_73866_w_, so 3 selects the helmet
        // and 0 the shoes.
        MAGuiHandler.information[1] = button.field_146127_k;
        // The player's coordinates are truncated to ints to fill openGui's position arguments.
        player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_ARMOR, mc.field_71441_e, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
    }
}
