package de.ixralia.modifiable_armor.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import de.ixralia.modifiable_armor.client.ClientProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.TextComponentString;

/**
 * Edits two client display settings and serializes ClientProxy.settings to Settings.modarm in the
 * working directory.
 */
public class GuiSettings extends GuiScreen {
    GuiTextField textFieldRenderY;
    GuiTextField textFieldPlasmaShieldY;

    static final int SAVE_BUTTON = 0;

    public void func_73866_w_() {
        textFieldRenderY = new GuiTextField(0, field_146289_q, 1, 20, 40, 20);
        textFieldRenderY.func_146180_a(ClientProxy.settings.yPosIngameGuiText + "");
        textFieldRenderY.func_146203_f(4);

        textFieldPlasmaShieldY = new GuiTextField(0, field_146289_q, 1, 50, 50, 20);
        textFieldPlasmaShieldY.func_146180_a(ClientProxy.settings.yPlasmaShield);
        // Seven characters is exactly the length of "Dynamic", the non-numeric value accepted on
        // save.
        textFieldPlasmaShieldY.func_146203_f(7);

        field_146292_n.add(new GuiButton(SAVE_BUTTON, field_146294_l / 2 - 25, field_146295_m - 20, 50, 20, "Save"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Runs before the text fields and labels, so those are drawn over anything the superclass
        // paints. Each label sits about 10 pixels above its field.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        textFieldRenderY.func_146194_f();
        textFieldPlasmaShieldY.func_146194_f();

        func_73732_a(field_146289_q, ChatFormatting.BOLD + "" + ChatFormatting.RED + "Modifiable Armor Mod Settings", field_146294_l / 2, 0, 0);
        func_73731_b(field_146289_q, "Ingame gui draw y pos: ", 0, 10, 16777215);
        func_73731_b(field_146289_q, "Plasma shield status y pos: ", 0, 41, 16777215);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        textFieldRenderY.func_146192_a(mouseX, mouseY, mouseButton);
        textFieldPlasmaShieldY.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);

        textFieldRenderY.func_146201_a(typedChar, keyCode);
        textFieldPlasmaShieldY.func_146201_a(typedChar, keyCode);
    }

    /**
     * Left empty, so no superclass per-tick work runs for this screen.
     */
    @Override
    public void func_73876_c() {

    }

    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case SAVE_BUTTON:
                try {
                    ClientProxy.settings.yPosIngameGuiText = Integer.parseInt(textFieldRenderY.func_146179_b());
                    // The parse result is discarded; it only rejects text that is neither exactly
                    // "Dynamic" (case-sensitive) nor an integer. MAGuiIngame calls
                    // Integer.parseInt on any other stored value, so this check keeps it from
                    // throwing.
                    if(!textFieldPlasmaShieldY.func_146179_b().equals("Dynamic")) Integer.parseInt(textFieldPlasmaShieldY.func_146179_b());
                    ClientProxy.settings.yPlasmaShield = textFieldPlasmaShieldY.func_146179_b();
                } catch (Exception e) {
                    field_146297_k.field_71439_g.func_146105_b(new TextComponentString(ChatFormatting.RED + "Failed to save your settings, check if you entered correct values!"));
                    return;
                }

                try {
                    File file = new File("Settings.modarm");
                    // File.delete returns false rather than throwing when the file is missing, and
                    // the result is ignored. FileOutputStream would truncate an existing file
                    // anyway.
                    file.delete();
                } catch (Exception e) {

                }

                try {
                    FileOutputStream fileOut = new FileOutputStream("Settings.modarm");
                    ObjectOutputStream out = new ObjectOutputStream(fileOut);
                    // The settings class must be Serializable. Otherwise this throws an
                    // IOException, the trace is printed and no success message appears.
                    out.writeObject(ClientProxy.settings);

                    out.close();
                    fileOut.close();
                    field_146297_k.field_71439_g.func_146105_b(new TextComponentString(ChatFormatting.GREEN + "Settings successfully saved!"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
