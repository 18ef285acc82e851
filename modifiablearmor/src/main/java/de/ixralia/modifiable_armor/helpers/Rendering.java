package de.ixralia.modifiable_armor.helpers;

import java.awt.Color;

import net.minecraft.client.gui.Gui;

public class Rendering {

    /**
     * Fills width x height pixels from (x, y) with the colour, alpha included.
     */
    public static void drawColoredRect(int x, int y, int width, int height, Color color) {
        Gui.func_73734_a(x, y, x + width, y + height, color.getRGB());
    }

    private Rendering() {
    }
}
