// Stand-in host driver: starts a single-player game with the mod and feeds it input.
package standin;

import com.google.common.base.Throwables;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class Game {

    public static final String PLAYER_NAME = "Player";

    public static Game current;

    public EntityPlayerMP server;
    public EntityPlayerSP client;
    public WorldServer serverWorld;
    public WorldClient clientWorld;
    public Minecraft mc;

    // The server inventory as of the last slot sync, by inventory index.
    private final List<ItemStack> synced = new ArrayList<>();

    // The client side of a single-player game with the mod loaded and the player logged in.
    public static Game start(Class<?> modClass) {
        Game game = new Game();
        current = game;
        game.mc = Minecraft.func_71410_x();
        Loader.load(modClass);
        game.serverWorld = new WorldServer();
        game.clientWorld = new WorldClient();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));
        game.server = new EntityPlayerMP(game.serverWorld, PLAYER_NAME, id);
        game.serverWorld.func_72838_d(game.server);
        game.newClient();
        game.login();
        SimpleNetworkWrapper.deliverPending();
        return game;
    }

    /**
     * Server and client tick one after the other on the calling thread, with queued messages
     * handled in between, whereas the game runs its integrated server on a thread of its own.
     */
    public void tick() {
        server.func_70071_h_();
        syncInventory(false);
        client.field_71068_ca = server.field_71068_ca;
        SimpleNetworkWrapper.deliverPending();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73876_c();
        }
        client.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        SimpleNetworkWrapper.deliverPending();
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            tick();
        }
    }

    // Right-click with the held item: client first, then server.
    public void useItem(EnumHand hand) {
        useItem(client, clientWorld, hand);
        SimpleNetworkWrapper.deliverPending();
        useItem(server, serverWorld, hand);
        SimpleNetworkWrapper.deliverPending();
    }

    private static void useItem(EntityPlayer player, World world, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190916_E() > 0) {
            stack.func_77973_b().func_77659_a(world, player, hand);
        }
    }

    // Right-click on a block: client first, then server.
    public void useBlock(BlockPos pos) {
        IBlockState state = clientWorld.func_180495_p(pos);
        // The click always hits the bottom face at the centre of the block with the main hand,
        // where the game passes the face, hand and point actually aimed at.
        state.func_177230_c().func_180639_a(clientWorld, pos, state, client, EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0.5F, 0.5F);
        state = serverWorld.func_180495_p(pos);
        state.func_177230_c().func_180639_a(serverWorld, pos, state, server, EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0.5F, 0.5F);
        SimpleNetworkWrapper.deliverPending();
    }

    public void place(BlockPos pos, IBlockState state) {
        serverWorld.func_175656_a(pos, state);
        clientWorld.func_175656_a(pos, state);
    }

    // Presses the visible, enabled button with that id on the current screen (actionPerformed);
    // false if there is no such button.
    public boolean pressButton(int id) {
        GuiScreen screen = mc.field_71462_r;
        if (screen == null) {
            return false;
        }
        for (GuiButton button : new ArrayList<>(buttons(screen))) {
            if (button.field_146127_k == id && button.field_146124_l && button.field_146125_m) {
                invoke(screen, "func_146284_a", new Class<?>[] {GuiButton.class}, button);
                SimpleNetworkWrapper.deliverPending();
                return true;
            }
        }
        return false;
    }

    // Left mouse click on the current screen (mouseClicked); nothing without a screen.
    public void click(int x, int y) {
        if (mc.field_71462_r != null) {
            invoke(mc.field_71462_r, "func_73864_a", new Class<?>[] {int.class, int.class, int.class}, x, y, 0);
            SimpleNetworkWrapper.deliverPending();
        }
    }

    // Types the text into the current screen (keyTyped per char; backspace, newline = return, char 27 = escape).
    public void type(String text) {
        for (char c : text.toCharArray()) {
            GuiScreen screen = mc.field_71462_r;
            if (screen == null) {
                return;
            }
            // Only backspace, newline and escape get a key code; any other character goes with
            // code 0, whereas the game passes the code of the key pressed.
            int key = c == '\b' ? 14 : c == '\n' ? 28 : c == 27 ? 1 : 0;
            invoke(screen, "func_73869_a", new Class<?>[] {char.class, int.class}, c, key);
            SimpleNetworkWrapper.deliverPending();
        }
    }

    public void closeScreen() {
        mc.func_147108_a(null);
        SimpleNetworkWrapper.deliverPending();
    }

    // One frame: the TEXT overlay, the screen, the client player's render layers; returns what it recorded.
    public List<String> frame(int mouseX, int mouseY) {
        List<String> before = Records.take();
        // Only the TEXT element is posted, as a Pre event with partial ticks 0, while the game
        // posts Pre and Post for each overlay element every frame.
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0.0F, new ScaledResolution(mc));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.TEXT));
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
        }
        for (LayerRenderer<AbstractClientPlayer> layer : new ArrayList<>(mc.func_175598_ae().getSkinMap().get("default").layers)) {
            layer.func_177141_a(client, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        }
        List<String> made = Records.take();
        for (String line : before) {
            Records.add(line);
        }
        return made;
    }

    // Death and respawn: a new server player, PlayerEvent.Clone(new, old, true).
    public void respawn() {
        closeScreen();
        EntityPlayerMP old = server;
        server = new EntityPlayerMP(serverWorld, old.getDisplayNameString(), old.func_110124_au());
        serverWorld.field_72996_f.remove(old);
        serverWorld.func_72838_d(server);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server, old, true));
        SimpleNetworkWrapper.deliverPending();
    }

    // Leave and join again: the player is saved (inventory and serializable capabilities) and loaded
    // into a new server player; the client gets a new player too; then PlayerLoggedInEvent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void relog() {
        closeScreen();
        EntityPlayerMP old = server;
        Map<ResourceLocation, NBTBase> saved = new HashMap<>();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : old.getCapabilityProviders().entrySet()) {
            if (e.getValue() instanceof INBTSerializable) {
                saved.put(e.getKey(), ((INBTSerializable) e.getValue()).serializeNBT());
            }
        }
        server = new EntityPlayerMP(serverWorld, old.getDisplayNameString(), old.func_110124_au());
        InventoryPlayer from = old.field_71071_by;
        InventoryPlayer to = server.field_71071_by;
        for (int i = 0; i < from.func_70302_i_(); i++) {
            to.func_70299_a(i, from.func_70301_a(i).func_77946_l());
        }
        to.field_70461_c = from.field_70461_c;
        copyState(old, server);
        server.func_70606_j(old.func_110143_aJ());
        server.func_70050_g(old.func_70086_ai());
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : server.getCapabilityProviders().entrySet()) {
            NBTBase nbt = saved.get(e.getKey());
            if (nbt != null && e.getValue() instanceof INBTSerializable) {
                ((INBTSerializable) e.getValue()).deserializeNBT(nbt);
            }
        }
        serverWorld.field_72996_f.remove(old);
        serverWorld.func_72838_d(server);
        clientWorld.field_72996_f.remove(client);
        newClient();
        login();
        SimpleNetworkWrapper.deliverPending();
    }

    private void newClient() {
        client = new EntityPlayerSP(clientWorld, server.getDisplayNameString(), server.func_110124_au());
        clientWorld.func_72838_d(client);
        mc.field_71441_e = clientWorld;
        mc.field_71439_g = client;
        synced.clear();
    }

    // Login: PlayerLoggedInEvent, then the client gets the player's state and whole inventory.
    private void login() {
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(server));
        copyState(server, client);
        syncInventory(true);
    }

    private static void copyState(EntityPlayer from, EntityPlayer to) {
        to.field_70165_t = from.field_70165_t;
        to.field_70163_u = from.field_70163_u;
        to.field_70161_v = from.field_70161_v;
        to.field_71068_ca = from.field_71068_ca;
        to.field_71075_bZ.field_75098_d = from.field_71075_bZ.field_75098_d;
        to.field_71075_bZ.field_75100_b = from.field_71075_bZ.field_75100_b;
    }

    // The game's slot sync: server stacks changed since the last sync are copied to the client twin.
    private void syncInventory(boolean all) {
        InventoryPlayer inv = server.field_71071_by;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            boolean known = i < synced.size();
            if (all || !known || !same(stack, synced.get(i))) {
                client.field_71071_by.func_70299_a(i, stack.func_77946_l());
                if (known) {
                    synced.set(i, stack.func_77946_l());
                } else {
                    synced.add(stack.func_77946_l());
                }
            }
        }
    }

    private static boolean same(ItemStack a, ItemStack b) {
        if (a.func_190916_E() <= 0 && b.func_190916_E() <= 0) {
            return true;
        }
        return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E()
                && a.func_77952_i() == b.func_77952_i()
                && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    @SuppressWarnings("unchecked")
    private static List<GuiButton> buttons(GuiScreen screen) {
        try {
            Field field = GuiScreen.class.getDeclaredField("field_146292_n");
            field.setAccessible(true);
            return (List<GuiButton>) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Calls a (protected) screen method, looked up from the screen's class upwards.
    private static void invoke(GuiScreen screen, String name, Class<?>[] types, Object... args) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            Method method;
            try {
                method = c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            method.setAccessible(true);
            try {
                method.invoke(screen, args);
            } catch (InvocationTargetException e) {
                Throwables.throwIfUnchecked(e.getCause());
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        throw new IllegalStateException(name + " not found on " + screen.getClass().getName());
    }
}
