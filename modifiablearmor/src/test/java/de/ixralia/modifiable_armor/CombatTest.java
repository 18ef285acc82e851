/*
 * Tests the mod's armor effects on the server player: plasma shield, thorns, damage booster, fall
 * reducer, protection with durability, step-sound silencer and mining booster. Each test puts
 * pieces built by ArmorPieces.piece into the server player's armor slots. It then hurts the
 * player, has another entity attacked, plays a sound or reads dig speed. Before each test the
 * armor is cleared, health set to 20, sprinting turned off, a tick run and Records drained, so the
 * sounds checked belong to the test.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Records;

class CombatTest {

    private static final Game game = Game.start(ModArmMod.class);

    @BeforeEach
    void reset() {
        game.server.field_71071_by.field_70460_b.clear();
        game.server.func_70606_j(20);
        game.server.func_70031_b(false);
        game.tick();
        Records.take();
    }

    @Test
    void plasmaShieldCancelsAttacksSpendsPointsBySourceAndPassesTheOverflowOn() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "PlasmaShield", true, "PlasmaShield1", true,
                "MaxPlasmaShieldDurability", 100, "PlasmaShieldStatus", 100, "PlasmaShieldActive", true));
        // The shield starts at 100 of 100. A 2-point hit of the first source costs 10 points and
        // one of the second source costs 50, so 100 becomes 90 and then 40. Health stays 20, and
        // each blocked hit records one shield sound.
        game.server.func_70097_a(DamageSource.field_76372_a, 2);
        assertEquals(90, status());
        game.server.func_70097_a(DamageSource.field_76377_j, 2);
        assertEquals(40, status());
        assertEquals(20, game.server.func_110143_aJ());
        assertEquals(List.of("sound " + SoundEvents.field_187800_eb.func_187503_a(), "sound " + SoundEvents.field_187800_eb.func_187503_a()), Records.take());

        // A 4-point hit of the second source would cost 100 of the 40 points left. The status
        // drops to -60, and those 60 points at 25 per damage point, 2.4 damage, pass through,
        // leaving 17.6 health and a different sound.
        game.server.func_70097_a(DamageSource.field_76377_j, 4);
        assertEquals(-60, status());
        assertEquals(17.6F, game.server.func_110143_aJ(), 1e-5);
        assertEquals(List.of("sound " + SoundEvents.field_187635_cQ.func_187503_a()), Records.take());
    }

    @Test
    void aShieldAtZeroPointsLetsTheAttackThrough() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "PlasmaShield", true, "PlasmaShield1", true,
                "MaxPlasmaShieldDurability", 100, "PlasmaShieldStatus", 0, "PlasmaShieldActive", true));
        // At 0 points nothing is blocked or spent: the full 2 damage lands and no sound plays.
        game.server.func_70097_a(DamageSource.field_76377_j, 2);
        assertEquals(0, status());
        assertEquals(18, game.server.func_110143_aJ());
        assertTrue(Records.take().isEmpty());
    }

    @Test
    void thornsAboveTenHitTheLivingAttackerWithThornsMinusTen() {
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "Thorns", 14, "ThornsActive", true));
        EntityLivingBase attacker = new EntityLivingBase(game.serverWorld) { };
        // Thorns 14 hits back with 14 - 10 = 4, so the attacker goes from 20 to 16.
        game.server.func_70097_a(DamageSource.func_76358_a(attacker), 1);
        assertEquals(16, attacker.func_110143_aJ());

        // A thorns wearer who attacks takes the thorns hit once; it is not answered.
        EntityPlayerMP other = new EntityPlayerMP(game.serverWorld, "Other", UUID.randomUUID());
        other.field_71071_by.field_70460_b.set(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "Thorns", 14, "ThornsActive", true));
        // The server player still wears the thorns 14 shoes from the first part of this test.
        game.server.func_70097_a(DamageSource.func_76365_a(other), 1);
        assertEquals(16, other.func_110143_aJ());
    }

    @Test
    void anActiveDamageBoosterAddsHalfItsLevelToTheWearersHits() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "DamageBooster", 5, "DamageBoosterActive", true));
        EntityLivingBase target = new EntityLivingBase(game.serverWorld) { };
        // Damage booster 5 adds 2.5, so the 4-point hit becomes 6.5 and the target drops to 13.5.
        target.func_70097_a(DamageSource.func_76365_a(game.server), 4);
        assertEquals(13.5F, target.func_110143_aJ());
    }

    @Test
    void fallDamageIsDividedByOnePlusFallReducer() {
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "FallReducer", 3, "FallReducerActive", true, "CurrentDurability", 15));
        game.server.func_70097_a(DamageSource.field_76379_h, 8);
        // 8 / (1 + 3) = 2; the shoes absorb 1 of any source getProperties does not list.
        assertEquals(19, game.server.func_110143_aJ());
    }

    @Test
    void protectionAbsorbsListedSourcesAndEachHitCostsADurabilityPointUntilThePieceBreaks() {
        // Protection 2 with 2 of 2 durability points.
        ItemStack chest = ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Protection", 2, "CurrentDurability", 2, "MaxDurability", 2);
        wear(2, chest);
        assertEquals(2, ((ModifiableArmorPart) chest.func_77973_b()).getArmorDisplay(game.server, chest, 2));
        // Each hit is fully absorbed, so health stays 20, and each costs one durability point. The
        // second hit, of another listed source, takes durability to 0 and the piece is removed
        // from slot 2.
        game.server.func_70097_a(DamageSource.field_76377_j, 4);
        assertEquals(20, game.server.func_110143_aJ());
        assertEquals(1, chest.func_77978_p().func_74762_e("CurrentDurability"));
        game.server.func_70097_a(DamageSource.field_76372_a, 4);
        assertEquals(20, game.server.func_110143_aJ());
        assertTrue(game.server.field_71071_by.field_70460_b.get(2).func_190926_b());
    }

    @Test
    void silencerMk1CancelsStepSoundsUnlessSprintingAndMk2Always() {
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "SilencerMk1", true, "SilencerActive", true));
        // Not sprinting, so the Mk1 silencer cancels the step sound and nothing is recorded.
        game.server.func_184185_a(SoundEvents.field_187897_gY, 1, 1);
        assertTrue(Records.take().isEmpty());
        game.server.func_70031_b(true);
        game.server.func_184185_a(SoundEvents.field_187897_gY, 1, 1);
        assertEquals(1, Records.take().size());

        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "SilencerMk2", true, "SilencerActive", true));
        // Sprinting is still on from above, yet the Mk2 silencer still cancels the sound.
        game.server.func_184185_a(SoundEvents.field_187897_gY, 1, 1);
        assertTrue(Records.take().isEmpty());
    }

    @Test
    void anActiveMiningBoosterMultipliesDigSpeed() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "MiningBooster", 10, "MiningBoosterActive", true));
        // Mining booster 10 gives a dig speed of 2 at this block.
        assertEquals(2F, game.server.getDigSpeed(Blocks.field_150344_f.func_176223_P(), new BlockPos(0, 63, 0)));
    }

    // Worn in the server player's armor slot and copied to the client by a tick.
    private static void wear(int slot, ItemStack stack) {
        // The same stack object stays worn, so tests can read its tag through the reference they
        // passed in.
        game.server.field_71071_by.field_70460_b.set(slot, stack);
        game.tick();
    }

    private static int status() {
        // Reads the shield points of the chestplate in armor index 2.
        return game.server.field_71071_by.field_70460_b.get(2).func_77978_p().func_74762_e("PlasmaShieldStatus");
    }
}
