// Stand-in for Minecraft 1.11.2's FontRenderer: not the real class; 6 px per char, records text lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.GlStateManager;
import standin.Records;

public class FontRenderer {

    public int field_78288_b = 9;

    // getStringWidth: 6 px per char, a § and the char after it count nothing.
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    // drawStringWithShadow
    public int func_175063_a(String text, float x, float y, int color) {
        // Unlike Minecraft, the color is neither drawn nor recorded and no shadow is made, so a
        // record holds only the position and the text.
        Records.add("text " + GlStateManager.hostX(x) + "," + GlStateManager.hostY(y) + " " + text);
        return (int) x + func_78256_a(text) + 1;
    }

    // drawSplitString: one text line per wrapped line, 9 px apart (empty lines only move down).
    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
        for (String line : wrap(text, wrapWidth)) {
            if (!line.isEmpty()) {
                // Minecraft's drawSplitString renders without a shadow; here each line goes
                // through the shadow method, so it is recorded exactly like shadowed text.
                func_175063_a(line, x, y, color);
            }
            y += field_78288_b;
        }
    }

    // Splits at '\n' and wraps each paragraph at the last space that fits; format codes carry on.
    private List<String> wrap(String text, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            while (true) {
                int cut = cutIndex(rest, wrapWidth);
                if (cut >= rest.length()) {
                    lines.add(rest);
                    break;
                }
                String line = rest.substring(0, cut);
                int next = rest.charAt(cut) == ' ' ? cut + 1 : cut;
                lines.add(line);
                rest = formats(line) + rest.substring(next);
            }
        }
        return lines;
    }

    private int cutIndex(String text, int wrapWidth) {
        int width = 0;
        int lastSpace = -1;
        boolean visible = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                i++;
                continue;
            }
            if (c == ' ') {
                lastSpace = i;
            }
            width += 6;
            if (width > wrapWidth) {
                if (lastSpace > 0) {
                    return lastSpace;
                }
                return visible ? i : i + 1;
            }
            visible = true;
        }
        return text.length();
    }

    private static String formats(String text) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i + 1 < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                char code = Character.toLowerCase(text.charAt(i + 1));
                if (code == 'r' || "0123456789abcdef".indexOf(code) >= 0) {
                    codes.setLength(0);
                }
                if (code != 'r') {
                    codes.append('\u00a7').append(code);
                }
                i++;
            }
        }
        return codes.toString();
    }
}
