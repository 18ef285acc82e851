// Stand-in for Minecraft 1.11.2's Minecraft: not the real class; only what the mod uses.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {

    public static final int SCREEN_WIDTH = 427;
    public static final int SCREEN_HEIGHT = 240;

    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;

    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager);

    private Minecraft() {
    }

    public static Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    // displayGuiScreen: closes the old screen, then shows the new one at 427x240 (null shows none).
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        // Minecraft calls onGuiClosed on any current screen, even when the same screen is shown
        // again, and in some cases replaces null with a main menu or game-over screen; this stub
        // does neither.
        if (old != null && old != screen) {
            old.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, SCREEN_WIDTH, SCREEN_HEIGHT);
        }
    }

    // setIngameFocus: closes the current screen.
    public void func_71381_h() {
        func_147108_a(null);
    }

    // addScheduledTask: single-threaded, so the task runs at once.
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
