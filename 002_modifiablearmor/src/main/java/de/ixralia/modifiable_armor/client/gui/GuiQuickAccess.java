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

/**
 * Offers one button per worn ModifiableArmorPart whose NBT holds a true boolean under the player's
 * display name. Each button id equals the slot index 3..0, and the buttons are stacked at 20-pixel
 * steps around the screen centre.
 */
public class GuiQuickAccess extends GuiScreen {

    Minecraft field_146297_k = Minecraft.func_71410_x();
    /**
     * Captured once, when the screen object is created.
     */
    EntityPlayer player = field_146297_k.field_71439_g;

    public void func_73866_w_() {
        if (player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b[3]);
            if (nbt.func_74767_n(field_146297_k.field_71439_g.getDisplayNameString())) {
                field_146292_n.add(new GuiButton(3, field_146294_l / 2 - 50, field_146295_m / 2 - 30, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.helmet.text")));
            }
        }
        if (player.field_71071_by.field_70460_b[2] != null && player.field_71071_by.field_70460_b[2].func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b[2]);
            if (nbt.func_74767_n(field_146297_k.field_71439_g.getDisplayNameString())) {
                field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 50, field_146295_m / 2 - 10, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.chest.text")));
            }
        }
        if (player.field_71071_by.field_70460_b[1] != null && player.field_71071_by.field_70460_b[1].func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b[1]);
            if (nbt.func_74767_n(field_146297_k.field_71439_g.getDisplayNameString())) {
                field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 50, field_146295_m / 2 + 10, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.legs.text")));
            }
        }
        if (player.field_71071_by.field_70460_b[0] != null && player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(player.field_71071_by.field_70460_b[0]);
            if (nbt.func_74767_n(field_146297_k.field_71439_g.getDisplayNameString())) {
                field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 50, field_146295_m / 2 + 30, 100, 20, I18n.func_135052_a("gui.modifiable_armor.quick_select_armor.shoes.text")));
            }
        }
        // Reached only when no worn piece qualified for a button.
        if (field_146292_n.size() == 0) {
            field_146297_k.func_71381_h();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
    }

    /**
     * The static information array must be filled before openGui. Slot 0 holds 1 and slot 1 holds
     * the clicked button id, which is the armor slot index.
     */
    protected void func_146284_a(GuiButton button) throws IOException {
        MAGuiHandler.information[0] = 1;
        MAGuiHandler.information[1] = button.field_146127_k;
        // The int casts truncate toward zero, so a position of -3.7 becomes -3.
        player.openGui(ModArmMod.INSTANCE, 3, field_146297_k.field_71441_e, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
    }
}
