// Stand-in for Minecraft 1.11.2's GuiContainer: not the real class; only what the mod uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import standin.Game;

public abstract class GuiContainer extends GuiScreen {

    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    // initGui: places the background and makes the container the client player's open one
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) {
            field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        }
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    // drawScreen: background, foreground (origin at guiLeft/guiTop), then the buttons
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_147003_i, field_147009_r, 0.0F);
        func_146979_b(mouseX, mouseY);
        GlStateManager.func_179121_F();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    // drawGuiContainerBackgroundLayer
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    // drawGuiContainerForegroundLayer
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    // onGuiClosed: closes the container on both sides and gives each player back its inventory container
    @Override
    public void func_146281_b() {
        EntityPlayerSP client = field_146297_k == null ? null : field_146297_k.field_71439_g;
        if (client != null) {
            field_147002_h.func_75134_a(client);
            client.field_71070_bA = client.field_71069_bz;
        }
        EntityPlayerMP server = Game.current == null ? null : Game.current.server;
        if (server != null) {
            if (server.field_71070_bA != null) {
                server.field_71070_bA.func_75134_a(server);
            }
            server.field_71070_bA = server.field_71069_bz;
        }
    }

}
