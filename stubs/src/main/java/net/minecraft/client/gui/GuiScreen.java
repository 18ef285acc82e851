// Stand-in for Minecraft 1.11.2's GuiScreen: not the real class; only what the mod uses plus host input.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import standin.Records;

public class GuiScreen extends Gui {

    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    // setWorldAndResolution
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    // initGui
    public void func_73866_w_() {
    }

    // drawScreen: draws the visible buttons
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    // keyTyped: Escape closes the screen
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    // mouseClicked: a left click on a button calls actionPerformed
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    // actionPerformed
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    // updateScreen
    public void func_73876_c() {
    }

    // onGuiClosed
    public void func_146281_b() {
    }

    // doesGuiPauseGame
    public boolean func_73868_f() {
        return true;
    }

    // renderToolTip: the stack's tooltip lines (ItemStack.func_82840_a); an empty stack shows none
    protected void func_146285_a(ItemStack stack, int x, int y) {
        if (stack == null || stack == ItemStack.field_190927_a || stack.func_190916_E() <= 0) {
            return;
        }
        func_146283_a(stack.func_82840_a(field_146297_k.field_71439_g, false), x, y);
    }

    // drawHoveringText: records `tooltip X,Y LINE | LINE ...`
    public void func_146283_a(List<String> lines, int x, int y) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        Records.add("tooltip " + GlStateManager.hostX(x) + "," + GlStateManager.hostY(y) + " " + String.join(" | ", lines));
    }

    // Host input: a mouse click (button 0 = left) as the game's input.
    public void hostMouseClicked(int mouseX, int mouseY, int mouseButton) {
        try {
            func_73864_a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Host view of the buttons.
    public List<GuiButton> hostButtons() {
        return field_146292_n;
    }
}
