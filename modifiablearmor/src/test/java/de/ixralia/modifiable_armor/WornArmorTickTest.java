/*
 * Checks what worn upgrades do each tick on the server and client, and the bookkeeping tags armor
 * keeps while in an inventory. reset clears armor and inventory and leaves creative. It also puts
 * both players at 0.5, 64, 0.5 with no motion, fall distance, ground, wall contact or forward
 * input, then ticks. wear here does not tick, so each test's first tick after wear both copies the
 * piece to the client and applies it. As the tests use them, armor slots are 0 shoes, 1 legs, 2
 * chestplate and 3 helmet.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class WornArmorTickTest {

    private static final Game game = Game.start(ModArmMod.class);
    /**
     * The water block that tests freeze, swim in or dive under; placing Blocks.field_150350_a
     * afterwards clears it.
     */
    private static final IBlockState STILL_WATER = Blocks.field_150355_j.func_176223_P();

    @BeforeEach
    void reset() {
        game.server.field_71071_by.field_70460_b.clear();
        game.server.field_71071_by.field_70462_a.clear();
        game.server.field_71075_bZ.field_75098_d = false;
        for (EntityPlayer player : new EntityPlayer[] {game.server, game.client}) {
            player.field_70165_t = 0.5;
            player.field_70163_u = 64;
            player.field_70161_v = 0.5;
            player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
            player.field_70143_R = 0;
            player.field_70122_E = player.field_70123_F = false;
            player.field_70701_bs = 0;
        }
        game.tick();
    }

    @Test
    void glidingSlowsAFallOutsideWaterAndTakesFallDistanceOff() {
        // Gliding 2 turns a motion of -1 into -0.204 in one tick and removes 40/3 from the fall
        // distance, taking 20 to about 6.67.
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Gliding", 2, "GlidingActive", true));
        game.server.field_70181_x = -1;
        game.server.field_70143_R = 20;
        game.tick();
        assertEquals(-0.204, game.server.field_70181_x, 1e-9);
        assertEquals(20 - 40 / 3F, game.server.field_70143_R, 1e-5);

        // After landing a shorter fall is cut again.
        game.server.field_70122_E = true;
        game.server.field_70143_R = 0;
        game.tick();
        game.server.field_70122_E = false;
        game.server.field_70143_R = 10;
        game.tick();
        // The same cut applies to a fall of 10, taking it to about -3.33.
        assertEquals(10 - 40 / 3F, game.server.field_70143_R, 1e-5);
    }

    @Test
    void jumpBoostAndNightVisionGiveTheirEffects() {
        // JumpBoost 2 gives the jump effect an amplifier of 2. Night vision is set to 220 ticks at
        // amplifier 0.
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "JumpBoost", 2, "JumpBoostActive", true));
        wear(3, ArmorPieces.piece(ModArmMod.ARMOR_HELMET, "NightVision", true, "NightVisionActive", true));
        game.tick();
        assertEquals(2, game.server.func_70660_b(MobEffects.field_76430_j).func_76458_c());
        // Above 200 ticks left the night vision does not flicker.
        assertEquals(new PotionEffect(MobEffects.field_76439_r, 220, 0), game.server.func_70660_b(MobEffects.field_76439_r));
    }

    @Test
    void wallClimbingClimbsAgainstAWallSpendsTicksAndRefillsOnTheGround() {
        // Climbing happens on the client. Touching a wall gives 0.1 upward motion and spends one
        // of the 10 ticks, and after the same tick the server's copy also reads 9. Two ticks on
        // the ground refill both sides to 10. After WallClimbingActive is cleared on the server,
        // the next tick neither climbs nor spends.
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "WallClimbing", 1, "WallClimbingActive", true, "RemWallClimbingTicks", 10));
        game.client.field_70123_F = true;
        game.tick();
        assertEquals(0.1, game.client.field_70181_x, 1e-9);
        assertEquals(9, tag(game.client, 0).func_74762_e("RemWallClimbingTicks"));
        assertEquals(9, tag(game.server, 0).func_74762_e("RemWallClimbingTicks"));

        game.client.field_70123_F = false;
        game.client.field_70122_E = true;
        game.tick(2);
        assertEquals(10, tag(game.client, 0).func_74762_e("RemWallClimbingTicks"));
        assertEquals(10, tag(game.server, 0).func_74762_e("RemWallClimbingTicks"));

        tag(game.server, 0).func_74757_a("WallClimbingActive", false);
        game.client.field_70123_F = true;
        game.client.field_70181_x = 0;
        game.tick();
        assertEquals(0, game.client.field_70181_x, 1e-9);
        assertEquals(10, tag(game.client, 0).func_74762_e("RemWallClimbingTicks"));
    }

    @Test
    void spsSpawnsAPoisonCloudOwnedByTheOwnerOnlyOnAStranger() {
        // A second player is added and stored as the chest's Original Owner. While a different
        // player wears the chest, one cloud appears and its owner is that stored player. Clouds
        // stay in the world, so they are removed before the second part. Once the wearer's own id
        // is stored, no cloud spawns.
        EntityPlayerMP owner = new EntityPlayerMP(game.serverWorld, "Owner", UUID.randomUUID());
        game.serverWorld.func_72838_d(owner);
        ItemStack chest = ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "SPS", true, "SPSActive", true);
        chest.func_77978_p().func_186854_a("Original Owner", owner.func_110124_au());
        wear(2, chest);
        game.tick();
        List<EntityAreaEffectCloud> clouds = clouds();
        assertEquals(1, clouds.size());
        assertSame(owner, clouds.get(0).func_184494_w());

        game.serverWorld.field_72996_f.removeAll(clouds);
        tag(game.server, 2).func_186854_a("Original Owner", game.server.func_110124_au());
        game.tick();
        assertTrue(clouds().isEmpty());
    }

    @Test
    void frostWalkerFreezesStillWaterBelowWithinTwoPlusFrostCoreUntilFrostBlocksRunOut() {
        // FrostCore 2 plus the base of two gives a reach of 4, so all three water blocks are in
        // range. FrostBlocks 2 lets only two of them freeze, one of which is the one at x = -3,
        // and leaves the count at 0.
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "FrostCore", 2, "FrostBlocks", 2, "FrostWalkerActive", true));
        BlockPos[] below = {new BlockPos(-3, 63, 0), new BlockPos(0, 63, 0), new BlockPos(1, 63, 0)};
        for (BlockPos pos : below) {
            game.place(pos, STILL_WATER);
        }
        game.server.field_70122_E = true;
        game.tick(2);
        int frozen = 0;
        for (BlockPos pos : below) {
            frozen += game.serverWorld.func_180495_p(pos).func_177230_c() == Blocks.field_185778_de ? 1 : 0;
        }
        assertEquals(2, frozen);
        assertSame(Blocks.field_185778_de, game.serverWorld.func_180495_p(below[0]).func_177230_c());
        assertEquals(0, tag(game.server, 0).func_74762_e("FrostBlocks"));
    }

    @Test
    void waterShieldPushesWhileMovingInWater() {
        // Water at the player's feet, motion 0.1 and forward input 1 for one tick give
        // field_70179_y 0.04 with WaterShield 3. The water is removed before the check so later
        // tests start dry.
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "WaterShield", 3, "WaterShieldActive", true));
        game.place(new BlockPos(0, 64, 0), STILL_WATER);
        game.server.field_70159_w = 0.1;
        game.server.field_70701_bs = 1;
        game.tick();
        game.place(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
        assertEquals(0.04, game.server.field_70179_y, 1e-6);
    }

    @Test
    void divingGearSpendsStoredAirUnderWaterAndRefillsOutOfIt() {
        // With water at head height and the player's air set to 10, one tick spends one of the 100
        // stored air and brings the player's air to 300. In creative nothing is spent. Out of
        // water, one tick restores one unit, back to 100.
        wear(3, ArmorPieces.piece(ModArmMod.ARMOR_HELMET, "DivingEquip", true, "MaxAir", 3000, "RemainingAir", 100, "DivingEquipActive", true));
        game.place(new BlockPos(0, 65, 0), STILL_WATER);
        game.server.func_70050_g(10);
        game.tick();
        assertEquals(99, tag(game.server, 3).func_74762_e("RemainingAir"));
        assertEquals(300, game.server.func_70086_ai());

        game.server.field_71075_bZ.field_75098_d = true;
        game.tick();
        assertEquals(99, tag(game.server, 3).func_74762_e("RemainingAir"));

        game.place(new BlockPos(0, 65, 0), Blocks.field_150350_a.func_176223_P());
        game.tick();
        assertEquals(100, tag(game.server, 3).func_74762_e("RemainingAir"));
    }

    @Test
    void plasmaShieldRegeneratesTwoATickAfterTheWaitUpToItsMaximum() {
        // resetLastAttackedTicks starts the wait. The status holds at 150 for 250 ticks and rises
        // by two on the next, so regeneration begins on tick 251. From 199 it stops at the maximum
        // of 200, not 201.
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "PlasmaShield", true, "PlasmaShield2", true,
                "MaxPlasmaShieldDurability", 200, "PlasmaShieldStatus", 150, "PlasmaShieldActive", true));
        game.server.getCapability(ModArmMod.MA_CAP, null).resetLastAttackedTicks();
        game.tick(250);
        assertEquals(150, tag(game.server, 2).func_74762_e("PlasmaShieldStatus"));
        game.tick();
        assertEquals(152, tag(game.server, 2).func_74762_e("PlasmaShieldStatus"));

        tag(game.server, 2).func_74768_a("PlasmaShieldStatus", 199);
        game.tick();
        assertEquals(200, tag(game.server, 2).func_74762_e("PlasmaShieldStatus"));
    }

    @Test
    void elytraSetsElytraFlightOnTheServer() {
        wear(2, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "Elytra", true, "ElytraActive", true));
        game.tick();
        assertTrue(game.server.func_184613_cA());
    }

    @Test
    void fallReducerQuartersFallDistanceOnTheGround() {
        // On the ground, FallReducer 1 cuts a fall distance of 8 to 2 in one tick.
        wear(0, ArmorPieces.piece(ModArmMod.ARMOR_SHOES, "FallReducer", 1, "FallReducerActive", true));
        game.server.field_70122_E = true;
        game.server.field_70143_R = 8;
        game.tick();
        assertEquals(2, game.server.field_70143_R, 1e-6);
    }

    @Test
    void autoClimberLegsMakeTheStepHeightOneAndWithoutThemThePlayersZeroPointSix() {
        // Step height is 1 while the legs are worn and falls back to 0.6 once the slot is emptied.
        wear(1, ArmorPieces.piece(ModArmMod.ARMOR_LEGS, "AutoClimber", true, "AutoClimberActive", true));
        game.tick();
        assertEquals(1F, game.server.field_70138_W);
        wear(1, ItemStack.field_190927_a);
        game.tick();
        assertEquals(0.6F, game.server.field_70138_W);
    }

    @Test
    void ownedSpeedBoosterLegsGiveTheMovementSpeedModifierInTheirSlotOnly() {
        // The modifier is read from the item for the LEGS slot: amount 0.2 with operation 1. The
        // same stack gives no modifiers for the chest slot.
        ItemStack legs = ArmorPieces.piece(ModArmMod.ARMOR_LEGS, "SpeedBooster", 2, "SpeedBoosterActive", true);
        wear(1, legs);
        game.tick();
        Item item = legs.func_77973_b();
        AttributeModifier modifier = item.getAttributeModifiers(EntityEquipmentSlot.LEGS, legs)
                .get(SharedMonsterAttributes.field_111263_d.func_111108_a()).iterator().next();
        assertEquals(0.2, modifier.func_111164_d(), 1e-6);
        assertEquals(1, modifier.func_111169_c());
        assertTrue(item.getAttributeModifiers(EntityEquipmentSlot.CHEST, legs).isEmpty());
    }

    @Test
    void inventoryTickKeepsIsInOwnerInvAndSetsFirstTimeTags() {
        // fresh has no tag, owned carries the player's owner flag, and foreign claims IsInOwnerInv
        // while its owner flag is false. One tick gives fresh NotFirstTime and durability 15 of
        // 15, but no IsInOwnerInv. The same tick keeps IsInOwnerInv on owned and clears it on
        // foreign.
        ItemStack fresh = new ItemStack(ModArmMod.ARMOR_HELMET);
        ItemStack owned = ArmorPieces.piece(ModArmMod.ARMOR_HELMET);
        ItemStack foreign = ArmorPieces.piece(ModArmMod.ARMOR_HELMET, "IsInOwnerInv", true);
        foreign.func_77978_p().func_74757_a(Game.PLAYER_NAME, false);
        game.server.field_71071_by.func_70299_a(0, fresh);
        game.server.field_71071_by.func_70299_a(1, owned);
        game.server.field_71071_by.func_70299_a(2, foreign);
        game.tick();
        assertTrue(fresh.func_77978_p().func_74767_n("NotFirstTime"));
        assertEquals(15, fresh.func_77978_p().func_74762_e("CurrentDurability"));
        assertEquals(15, fresh.func_77978_p().func_74762_e("MaxDurability"));
        assertFalse(fresh.func_77978_p().func_74767_n("IsInOwnerInv"));
        assertTrue(owned.func_77978_p().func_74767_n("IsInOwnerInv"));
        assertFalse(foreign.func_77978_p().func_74767_n("IsInOwnerInv"));
    }

    // Puts the stack in the server player's armor slot; the next tick copies it to the client.
    private static void wear(int slot, ItemStack stack) {
        game.server.field_71071_by.field_70460_b.set(slot, stack);
    }

    /**
     * Reads the tag of the given armor slot on the given side, so server and client copies can be
     * compared.
     */
    private static NBTTagCompound tag(EntityPlayer player, int slot) {
        return player.field_71071_by.field_70460_b.get(slot).func_77978_p();
    }

    /**
     * Lists area-effect clouds in the server world; reset does not remove them.
     */
    private static List<EntityAreaEffectCloud> clouds() {
        return game.serverWorld.field_72996_f.stream().filter(e -> e instanceof EntityAreaEffectCloud)
                .map(e -> (EntityAreaEffectCloud) e).toList();
    }
}
