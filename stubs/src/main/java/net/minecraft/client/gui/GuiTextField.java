// Stand-in for Minecraft 1.11.2's GuiTextField: not the real class; only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;
import standin.Records;

public class GuiTextField extends Gui {

    private final int id;
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // setText
    public void func_146180_a(String newText) {
        // No input validator is checked here, whereas Minecraft's setText ignores any text its
        // validator rejects.
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
        cursor = text.length();
    }

    // getText
    public String func_146179_b() {
        return text;
    }

    // setMaxStringLength
    public void func_146203_f(int length) {
        maxLength = length;
        if (text.length() > length) {
            text = text.substring(0, length);
            cursor = Math.min(cursor, length);
        }
    }

    // mouseClicked: a click inside focuses (cursor to the end), outside unfocuses
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= x && mouseX < x + width
                && mouseY >= y && mouseY < y + height;
        focused = inside;
        if (inside && mouseButton == 0) {
            // Minecraft puts the cursor at the clicked character; here it always goes to the end
            // of the text.
            cursor = text.length();
        }
        return inside;
    }

    // textboxKeyTyped: only while focused; Backspace 14, Delete 211, Left 203, Right 205, Home 199, End 207
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // Minecraft's Ctrl shortcuts (select all, copy, paste, cut, word delete) and Shift
        // selection are absent here.
        switch (keyCode) {
            case 14:
                if (cursor > 0) {
                    text = text.substring(0, cursor - 1) + text.substring(cursor);
                    cursor--;
                }
                return true;
            case 211:
                if (cursor < text.length()) {
                    text = text.substring(0, cursor) + text.substring(cursor + 1);
                }
                return true;
            case 203:
                cursor = Math.max(0, cursor - 1);
                return true;
            case 205:
                cursor = Math.min(text.length(), cursor + 1);
                return true;
            case 199:
                cursor = 0;
                return true;
            case 207:
                cursor = text.length();
                return true;
            default:
                if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
                    if (text.length() < maxLength) {
                        text = text.substring(0, cursor) + typedChar + text.substring(cursor);
                        cursor++;
                    }
                    return true;
                }
                return false;
        }
    }

    // drawTextBox: records `field X,Y TEXT`
    public void func_146194_f() {
        Records.add("field " + GlStateManager.hostX(x) + "," + GlStateManager.hostY(y) + " " + text);
    }

}
