/*
 * Drives the mod's armor screens through a started game that holds a server player and a client
 * player. It covers sneak-using a held piece, the J quick-access key and the P settings key.
 * Before each test the open screen is closed, the server inventory emptied, hotbar slot 1 selected
 * on both sides, a tick run and the Records drained. After each test sneaking is turned off and
 * the settings file deleted. Buttons are pressed by id, and their effects are checked in both
 * players' item tags, in the chat records and in the settings file read back.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.modifiable_armor.client.ClientProxy;
import de.ixralia.modifiable_armor.client.MASettings;
import de.ixralia.modifiable_armor.client.gui.GuiArmor;
import de.ixralia.modifiable_armor.client.gui.GuiQuickAccess;
import de.ixralia.modifiable_armor.client.gui.GuiSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import standin.Game;
import standin.Records;

class ArmorScreensTest {

    /**
     * One game serves every test in the class, which is why state is reset around each test
     * instead of being rebuilt.
     */
    private static final Game game = Game.start(ModArmMod.class);

    /**
     * The path is relative to the working directory, and the settings screen's save writes here.
     * Deleting it after each test is what lets the bad-value test assert that no file exists.
     */
    private static final File SETTINGS = new File("Settings.modarm");

    @BeforeEach
    void emptyInventory() {
        // Closed first so a screen left by an earlier test cannot take this test's clicks.
        game.closeScreen();
        // Only the server inventory is cleared here; the tick below carries the empty slots to the
        // client.
        for (int i = 0; i < game.server.field_71071_by.func_70302_i_(); i++) {
            game.server.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        }
        // Slot 1 is selected on both sides so a piece put in slot 1 is the main-hand item. That
        // leaves slot 0 free as the slot to the left that button 6 reads.
        game.server.field_71071_by.field_70461_c = 1;
        game.client.field_71071_by.field_70461_c = 1;
        game.tick();
        // Drains what setup produced, so later contains checks see only this test's records.
        Records.take();
    }

    @AfterEach
    void removeSettingsFile() {
        // sneakUse sets sneaking on both players; it must be cleared here, or the next test's item
        // use would be a sneak-use.
        game.client.func_70095_a(false);
        game.server.func_70095_a(false);
        SETTINGS.delete();
    }

    @Test
    void sneakUseOfAnOwnedPieceOpensTheArmorScreenWithCamouflageAndModuleToggles() {
        ItemStack chest = armor(ModArmMod.ARMOR_CHESTPLATE, true, "Camouflage", "NightVision", "Elytra");
        // Set after armor() because that helper writes only boolean flags.
        chest.func_77978_p().func_74768_a("Gliding", 1);
        game.server.field_71071_by.func_70299_a(1, chest);
        game.tick();
        sneakUse();
        assertInstanceOf(GuiArmor.class, game.mc.field_71462_r);
        // With these modules the armor screen hosts buttons 0 to 7.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), ids());

        assertTrue(game.pressButton(4));
        // Both tags change, so a press on the client's screen also reaches the server's copy of
        // the piece.
        assertEquals("Diamond", tag(game.client, 1).func_74779_i("RenderTexture"));
        assertEquals("Diamond", tag(game.server, 1).func_74779_i("RenderTexture"));

        // Slot 0 is filled on both sides directly because no tick runs before the press. Button 6
        // copies the left piece's texture path, not its RenderTexture name: a helmet named Gold
        // gives gold layer 1.
        ItemStack left = armor(ModArmMod.ARMOR_HELMET, false);
        left.func_77978_p().func_74778_a("RenderTexture", "Gold");
        game.server.field_71071_by.func_70299_a(0, left);
        game.client.field_71071_by.func_70299_a(0, left.func_77946_l());
        assertTrue(game.pressButton(6));
        assertEquals("textures/models/armor/gold_layer_1.png", tag(game.client, 1).func_74779_i("RenderTexture"));
        assertEquals("textures/models/armor/gold_layer_1.png", tag(game.server, 1).func_74779_i("RenderTexture"));

        // A plain vanilla item in the left slot also has its texture path copied, here leather
        // layer 2.
        game.server.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151026_S));
        game.client.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151026_S));
        assertTrue(game.pressButton(6));
        assertEquals("textures/models/armor/leather_layer_2.png", tag(game.client, 1).func_74779_i("RenderTexture"));
        assertEquals("textures/models/armor/leather_layer_2.png", tag(game.server, 1).func_74779_i("RenderTexture"));

        game.server.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151137_ax));
        game.client.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151137_ax));
        // Drained just before the press so the chat line checked next comes from this press.
        Records.take();
        assertTrue(game.pressButton(6));
        // An item that yields no armor texture leads to this chat line instead.
        assertTrue(Records.take().contains("chat No armor found in the slot to the left"));

        // Button 7 switches to a view with buttons 0, 14, 1 and 5. In that view 5 toggles night
        // vision and 0 leads back to the eight-button view.
        assertTrue(game.pressButton(7));
        assertEquals(List.of(0, 14, 1, 5), ids());
        assertTrue(game.pressButton(5));
        assertTrue(tag(game.client, 1).func_74767_n("NightVisionActive"));
        assertTrue(tag(game.server, 1).func_74767_n("NightVisionActive"));
        // The label reflects the toggled state straight after the press.
        assertTrue(labels().contains("Night vision (\u00a7aactive)"));
        assertTrue(game.pressButton(0));
        assertEquals(8, ids().size());
    }

    @Test
    void sneakUseOfAPieceNotOwnedFailsWithoutScreen() {
        // The owner flag is written false, so the piece belongs to no player.
        game.server.field_71071_by.func_70299_a(1, armor(ModArmMod.ARMOR_CHESTPLATE, false, "Camouflage"));
        game.tick();
        sneakUse();
        assertNull(game.mc.field_71462_r);
        ItemStack held = game.client.func_184586_b(EnumHand.MAIN_HAND);
        // Calls the item's use method directly on the client world to read its result type, which
        // is FAIL for a piece that is not owned.
        assertEquals(EnumActionResult.FAIL, held.func_77973_b().func_77659_a(game.clientWorld, game.client, EnumHand.MAIN_HAND).func_188397_a());
    }

    @Test
    void quickAccessKeyOffersTheWornOwnedPiecesAndOpensTheArmorScreenForOne() {
        // Armor index 2 holds an owned chestplate and index 0 holds unowned shoes. The
        // quick-access screen hosts one button, and its id, 2, is the armor index of the owned
        // piece.
        game.server.field_71071_by.field_70460_b.set(2, armor(ModArmMod.ARMOR_CHESTPLATE, true, "Camouflage"));
        game.server.field_71071_by.field_70460_b.set(0, armor(ModArmMod.ARMOR_SHOES, false, "Camouflage"));
        game.tick();
        press(Keyboard.KEY_J);
        assertInstanceOf(GuiQuickAccess.class, game.mc.field_71462_r);
        assertEquals(List.of(2), ids());

        assertTrue(game.pressButton(2));
        assertInstanceOf(GuiArmor.class, game.mc.field_71462_r);
        // Button 3 on the armor screen sets RenderTexture to Iron on the worn piece on both sides.
        assertTrue(game.pressButton(3));
        assertEquals("Iron", game.client.field_71071_by.field_70460_b.get(2).func_77978_p().func_74779_i("RenderTexture"));
        assertEquals("Iron", game.server.field_71071_by.field_70460_b.get(2).func_77978_p().func_74779_i("RenderTexture"));
    }

    @Test
    void quickAccessKeyWithNothingOwnedClosesAtOnce() {
        game.server.field_71071_by.field_70460_b.set(2, armor(ModArmMod.ARMOR_CHESTPLATE, false, "Camouflage"));
        game.tick();
        // With no owned piece worn, no quick-access screen remains after the tick.
        press(Keyboard.KEY_J);
        assertNull(game.mc.field_71462_r);
    }

    @Test
    void settingsKeySavesNumbersOrDynamicToTheFile() throws Exception {
        press(Keyboard.KEY_P);
        assertInstanceOf(GuiSettings.class, game.mc.field_71462_r);
        // Enters render Y 35 and plasma-shield Y 120, then button 0 saves. The result shows both
        // in the file and in ClientProxy.settings, with the Y stored as an int and the shield
        // value as a string.
        fill("35", "120");
        assertTrue(game.pressButton(0));
        assertTrue(Records.take().contains("chat \u00a7aSettings successfully saved!"));
        MASettings saved = readBack();
        assertEquals(35, saved.yPosIngameGuiText);
        assertEquals("120", saved.yPlasmaShield);
        assertEquals(35, ClientProxy.settings.yPosIngameGuiText);
        assertEquals("120", ClientProxy.settings.yPlasmaShield);

        // Dynamic is accepted in place of a number for the shield position.
        fill("7", "Dynamic");
        assertTrue(game.pressButton(0));
        assertEquals("Dynamic", readBack().yPlasmaShield);
        assertEquals(7, readBack().yPosIngameGuiText);
    }

    @Test
    void settingsSaveWithABadValueSaysSoInRedAndWritesNothing() {
        press(Keyboard.KEY_P);
        // 12x is neither a number nor Dynamic, so saving fails with a red chat line and no file is
        // written.
        fill("35", "12x");
        assertTrue(game.pressButton(0));
        assertTrue(Records.take().contains("chat \u00a7cFailed to save your settings, check if you entered correct values!"));
        assertFalse(SETTINGS.exists());
    }

    /**
     * Unlike ArmorPieces.piece, this sets no NotFirstTime flag. Ownership is a boolean stored
     * under the player's name key, and each flag is written true.
     */
    private static ItemStack armor(Item item, boolean owned, String... flags) {
        ItemStack stack = new ItemStack(item);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a(Game.PLAYER_NAME, owned);
        for (String flag : flags) {
            nbt.func_74757_a(flag, true);
        }
        stack.func_77982_d(nbt);
        return stack;
    }

    /**
     * Returns the tag of the stack in a main-inventory slot, which is null if the stack has none.
     */
    private static NBTTagCompound tag(EntityPlayer player, int slot) {
        return player.field_71071_by.func_70301_a(slot).func_77978_p();
    }

    /**
     * Both sides sneak because the use runs on client and server.
     */
    private static void sneakUse() {
        game.client.func_70095_a(true);
        game.server.func_70095_a(true);
        game.useItem(EnumHand.MAIN_HAND);
    }

    /**
     * Marks the key down and counts one press before the tick so the mod's key handler sees it.
     * The key is then released so later ticks do not see it held.
     */
    private static void press(int key) {
        KeyBinding.func_74510_a(key, true);
        KeyBinding.func_74507_a(key);
        game.tick();
        KeyBinding.func_74510_a(key, false);
    }

    // Clicks into each field, clears it and types the value.
    private static void fill(String renderY, String plasmaShieldY) {
        // The coordinates land in the render-Y and plasma-shield fields. Four backspaces clear a
        // value of up to four characters, and seven clear the seven-letter Dynamic.
        game.click(5, 25);
        game.type("\b\b\b\b" + renderY);
        game.click(5, 55);
        game.type("\b\b\b\b\b\b\b" + plasmaShieldY);
    }

    private static MASettings readBack() throws Exception {
        // Reads back the MASettings object serialized by the save; this fails if the file is
        // missing.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(SETTINGS))) {
            return (MASettings) in.readObject();
        }
    }

    private static List<Integer> ids() {
        // Ids of the open screen's buttons in order; a screen must be open.
        return game.mc.field_71462_r.hostButtons().stream().map(button -> button.field_146127_k).collect(Collectors.toList());
    }

    private static List<String> labels() {
        return game.mc.field_71462_r.hostButtons().stream().map(button -> button.field_146126_j).collect(Collectors.toList());
    }
}
