/*
 * Checks the movement upgrades on worn armor: jets driven by the jump key, jump booster shoes, and
 * the message that turns on jetpack flight. Each test builds a tagged piece with ArmorPieces.piece
 * from name and value pairs and puts it on through wear. wear ticks once, so the client copy
 * exists before the jump key is touched. reset runs before each test: it releases the jump key,
 * clears armor and inventory, leaves creative, zeroes both players' motion, puts both on the
 * ground and ticks so both sides agree.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.modifiable_armor.network.JetpackFlyMessageToServer;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import standin.Game;

class MovementTest {

    private static final Game game = Game.start(ModArmMod.class);

    @BeforeEach
    void reset() {
        KeyBinding.func_74510_a(Keyboard.KEY_SPACE, false);
        game.server.field_71071_by.field_70460_b.clear();
        game.server.field_71071_by.field_70462_a.clear();
        game.server.field_71075_bZ.field_75098_d = false;
        for (EntityPlayer player : new EntityPlayer[] {game.server, game.client}) {
            player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
            player.field_70122_E = true;
        }
        game.tick();
    }

    @Test
    void holdingJumpWithAnActiveJetPushesTheClientUpAndTheServerRefuelsFromOneRedstone() {
        // Two held ticks leave the boost at 49900 and use only one of the two redstone. One refuel
        // therefore covered both ticks. Over those same two ticks the server's upward motion
        // reaches 0.4 and the client's 0.2.
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Jet", true, "JetPack", true, "JetActive", true));
        game.server.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151137_ax, 2));
        KeyBinding.func_74510_a(Keyboard.KEY_SPACE, true);
        game.tick(2);
        assertEquals(49900, chest(game.server).func_74762_e("RemainingJetBoost"));
        assertEquals(1, game.server.field_71071_by.func_70301_a(0).func_190916_E());
        assertEquals(0.4, game.server.field_70181_x, 1e-6);
        assertEquals(0.2, game.client.field_70181_x, 1e-6);
    }

    @Test
    void aJetWithoutRedstoneDoesNothingOutsideCreative() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Jet", true, "JetPack", true, "JetActive", true));
        KeyBinding.func_74510_a(Keyboard.KEY_SPACE, true);
        game.tick(2);
        // With no redstone the boost stays 0 and neither side moves. In creative, still without
        // redstone, one tick then gives 49950, so creative supplies the boost without fuel.
        assertEquals(0, chest(game.server).func_74762_e("RemainingJetBoost"));
        assertEquals(0, game.server.field_70181_x);
        assertEquals(0, game.client.field_70181_x);

        game.server.field_71075_bZ.field_75098_d = true;
        game.tick();
        assertEquals(49950, chest(game.server).func_74762_e("RemainingJetBoost"));
    }

    @Test
    void aSingleJetPushesTheClientInARandomDiagonal() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Jet", true, "SingleJet", true, "JetActive", true));
        KeyBinding.func_74510_a(Keyboard.KEY_SPACE, true);
        game.tick();
        // Only magnitudes are checked because the signs of the diagonal are random. After one tick
        // each horizontal part is 5 and the upward part is 0.2.
        assertEquals(5, Math.abs(game.client.field_70159_w));
        assertEquals(5, Math.abs(game.client.field_70179_y));
        assertEquals(0.2, game.client.field_70181_x, 1e-6);
    }

    @Test
    void aSecondJumpInTheAirWithJumpBoosterShoesBoostsServerAndClientUntilLanding() {
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "JumpBooster", true, "JumpBoosterActive", true));
        // Both players start in the air, and each func_74507_a call counts as one jump. The first
        // jump leaves the server's motion at 0. The second gives 0.6 on both sides, and the
        // capability counts both as jumps in the air.
        game.server.field_70122_E = game.client.field_70122_E = false;
        KeyBinding.func_74507_a(Keyboard.KEY_SPACE);
        game.tick();
        assertEquals(0, game.server.field_70181_x);
        KeyBinding.func_74507_a(Keyboard.KEY_SPACE);
        game.tick();
        assertEquals(0.6, game.server.field_70181_x, 1e-9);
        assertEquals(0.6, game.client.field_70181_x, 1e-9);
        assertEquals(2, game.server.getCapability(ModArmMod.MA_CAP, null).timesJumpedInAir());

        // Being on the ground for one tick resets the in-air jump count to 0.
        game.server.field_70122_E = true;
        game.tick();
        assertEquals(0, game.server.getCapability(ModArmMod.MA_CAP, null).timesJumpedInAir());
    }

    @Test
    void jetpackFlySetsFlyJetpackOnAWornJetChestAndIgnoresOtherChests() {
        // The chest has Jet and JetPack but no JetActive, yet the message alone sets flyJetpack. A
        // chest with only Protection afterwards shows no flyJetpack entry at all.
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Jet", true, "JetPack", true));
        ModArmMod.network.sendToServer(new JetpackFlyMessageToServer(true));
        game.tick();
        assertTrue(chest(game.server).func_74767_n("flyJetpack"));

        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Protection", 1));
        ModArmMod.network.sendToServer(new JetpackFlyMessageToServer(true));
        game.tick();
        assertFalse(chest(game.server).func_74764_b("flyJetpack"));
    }

    // Worn in the server player's armor slot and copied to the client by a tick.
    private static void wear(int slot, ItemStack stack) {
        game.server.field_71071_by.field_70460_b.set(slot, stack);
        game.tick();
    }

    /**
     * Armor slot 2 is where wear puts the chestplate in these tests.
     */
    private static NBTTagCompound chest(EntityPlayer player) {
        return player.field_71071_by.field_70460_b.get(2).func_77978_p();
    }
}
