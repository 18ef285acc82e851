/*
 * Edits two client display values held in ClientProxy.settings: the y position of the in-game
 * status text, and the plasma shield bar's y, which is either a number or "Dynamic". Each init
 * fills the text fields from the current settings. Save parses both and writes them back only if
 * both parse. It then serialises the whole settings object to Settings.modarm with Java object
 * streams and reports the outcome in chat.
 */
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

@SuppressWarnings("TypeMayBeWeakened")
public class GuiSettings extends GuiScreen {

    /**
     * Both fields are rebuilt on each init, so text that was typed but not saved does not survive
     * a re-initialisation.
     */
    GuiTextField textFieldRenderY;
    GuiTextField textFieldPlasmaShieldY;

    /**
     * Id 0 is given to the Save button and also to both text fields; func_146284_a only ever sees
     * the button's id.
     */
    final static int SAVE_BUTTON = 0;

    public GuiSettings() {
    }

    @Override
    public void func_73866_w_() {
        // Placed at x 1, y 20, 40 wide and 20 high, under its label drawn at y 10.
        textFieldRenderY = new GuiTextField(SAVE_BUTTON, field_146289_q, 1, 20, 40, 20);
        textFieldRenderY.func_146180_a(ClientProxy.settings.yPosIngameGuiText + "");
        // The four-character limit allows values from -999 to 9999.
        textFieldRenderY.func_146203_f(4);

        // Placed at y 50, just under its label at y 41 (20 + 21), and 10 pixels wider than the
        // first field.
        textFieldPlasmaShieldY = new GuiTextField(SAVE_BUTTON, field_146289_q, 1, 50, 50, 20);

        textFieldPlasmaShieldY.func_146180_a(ClientProxy.settings.yPlasmaShield);
        // Seven characters is exactly enough to hold the word "Dynamic".
        textFieldPlasmaShieldY.func_146203_f(7);
        field_146292_n.add(new GuiButton(SAVE_BUTTON, field_146294_l / 2 - 25, field_146295_m - 20, 50, 20, "Save"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The base draws the buttons first, and the fields and labels are then drawn over them.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        textFieldRenderY.func_146194_f();
        textFieldPlasmaShieldY.func_146194_f();
        func_73732_a(field_146289_q, ChatFormatting.BOLD + "" + ChatFormatting.RED + "Modifiable Armor Mod Settings", field_146294_l / 2, 0, 0);
        func_73731_b(field_146289_q, "Ingame gui draw y pos: ", 0, 10, 0xFFFFFF);
        func_73731_b(field_146289_q, "Plasma shield status y pos: ", 0, 20 + 21, 0xFFFFFF);
    }

    @Override
    public void func_73876_c() {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Both fields get every click and use its position to decide which one takes focus.
        textFieldRenderY.func_146192_a(mouseX, mouseY, mouseButton);
        textFieldPlasmaShieldY.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // Each key goes to both fields, and only the focused one acts on it.
        textFieldRenderY.func_146201_a(typedChar, keyCode);
        textFieldPlasmaShieldY.func_146201_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case SAVE_BUTTON: {
                try {
                    // Parsing happens before anything is stored: "abc" or an empty field throws,
                    // and the catch below leaves the settings as they were.
                    int renderY = Integer.parseInt(textFieldRenderY.func_146179_b());

                    if (!textFieldPlasmaShieldY.func_146179_b().equals("Dynamic")) {
                        // This parse only rejects non-numbers. The raw string is stored, so
                        // "Dynamic" passes through unchanged.
                        Integer.parseInt(textFieldPlasmaShieldY.func_146179_b());
                    }

                    // These assignments run only after both checks pass, so a bad plasma value
                    // also leaves the text y unchanged.
                    ClientProxy.settings.yPosIngameGuiText = renderY;
                    ClientProxy.settings.yPlasmaShield = textFieldPlasmaShieldY.func_146179_b();
                } catch (Exception e) {
                    // Any exception, not only a number format error, returns here before the file
                    // is touched.
                    field_146297_k.field_71439_g.func_145747_a(new TextComponentString(ChatFormatting.RED + "Failed to save your settings, check if you entered correct values!"));
                    return;
                }

                try {
                    // Any existing file is removed first, and failures here are ignored. The
                    // stream below creates the file again either way.
                    File file = new File("Settings.modarm");
                    file.delete();
                } catch (Exception ignored) {

                }

                try {
                    // The path is relative, so the file is placed in the process's working
                    // directory. On an IOException the trace is printed and a failure message is
                    // sent.
                    FileOutputStream fileOut = new FileOutputStream("Settings.modarm");
                    ObjectOutputStream out = new ObjectOutputStream(fileOut);
                    // The whole ClientProxy.settings object is written, so its class must
                    // implement Serializable; otherwise writeObject throws
                    // NotSerializableException, which is an IOException handled below.
                    out.writeObject(ClientProxy.settings);
                    out.close();
                    fileOut.close();
                    field_146297_k.field_71439_g.func_145747_a(new TextComponentString(ChatFormatting.GREEN + "Settings successfully saved!"));
                } catch (IOException e) {
                    e.printStackTrace();
                    // The new values were already put into ClientProxy.settings above, so they
                    // still apply for this session even when this write fails.
                    field_146297_k.field_71439_g.func_145747_a(new TextComponentString(ChatFormatting.RED + "Failed to write your settings file!"));
                }

                break;
            }
        }
    }
}
