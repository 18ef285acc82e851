/*
 * Drives the two crafting blocks through their server containers. The assembler table uses slot 0
 * as output, slots 1 to 9 as a 3×3 grid with slot 5 in the centre, then the player's 36 slots. The
 * armor table uses slot 0 for the armor, slot 1 for the upgrade and slot 2 for the result. open
 * places the block at POS, uses it and returns the server player's open container, which every
 * other helper works on. Results are recomputed on game.tick, so tests set slots, tick, then read
 * or take the result. reset closes the screen, empties inventory and cursor, removes dropped
 * items, zeroes levels, leaves creative and sets research to 0, so each test starts alike.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.modifiable_armor.client.gui.GuiArmorTable;
import de.ixralia.modifiable_armor.client.gui.GuiAssembler;
import de.ixralia.modifiable_armor.client.gui.GuiCraftingRecipe;
import de.ixralia.modifiable_armor.container.AbstractContainer;
import de.ixralia.modifiable_armor.inventory.ArmorTableIInventory;
import de.ixralia.modifiable_armor.recipe.AssemblerRecipes;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class WorkshopTest {

    private static final Game game = Game.start(ModArmMod.class);
    /**
     * The block centre of POS is 3.5, 64.5, 5.5, which is where closing the assembler drops its
     * inputs.
     */
    private static final BlockPos POS = new BlockPos(3, 64, 5);

    @BeforeEach
    void reset() {
        game.closeScreen();
        game.server.field_71071_by.func_174888_l();
        game.server.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        game.serverWorld.field_72996_f.removeIf(entity -> entity instanceof EntityItem);
        game.server.field_71068_ca = 0;
        game.server.field_71075_bZ.field_75098_d = false;
        research(0);
    }

    @Test
    void assemblerMakesTheOwnedArmorPieceFromStringAroundLeatherAndTakingSpendsOneOfEach() {
        // The leather items and armor items match by index: leather[i] in the centre gives
        // armor[i]. Every grid slot holds 2, so after one take each slot must hold 1. Ownership is
        // a boolean tag keyed by the player's name.
        Item[] leather = {Items.field_151024_Q, Items.field_151027_R, Items.field_151026_S, Items.field_151021_T};
        Item[] armor = {ModArmMod.ARMOR_HELMET, ModArmMod.ARMOR_CHESTPLATE, ModArmMod.ARMOR_LEGS, ModArmMod.ARMOR_SHOES};
        for (int piece = 0; piece < 4; piece++) {
            Container container = open(ModArmMod.ASSEMBLER_TABLE);
            assertInstanceOf(GuiAssembler.class, game.mc.field_71462_r);
            stringAround(container, leather[piece], 2);
            game.tick();
            ItemStack taken = take(container, 0);
            assertEquals(armor[piece], taken.func_77973_b());
            assertTrue(taken.func_77978_p().func_74767_n(Game.PLAYER_NAME));
            for (int slot = 1; slot <= 9; slot++) {
                assertEquals(1, at(container, slot).func_190916_E());
            }
        }
    }

    @Test
    void eachAssemblerRecipeGivesItsItem() throws IllegalAccessException {
        Container container = open(ModArmMod.ASSEMBLER_TABLE);
        int recipes = 0;
        // Every public field of AssemblerRecipes is treated as a GuiCraftingRecipe, except the
        // MOD_ARM_ ones and ASSEMBLER_RECIPE. convertToRecipe gives row 0 as the nine grid stacks
        // and row 1 with the expected output at index 0. The field name serves as the failure
        // message. The count of 28 fails if a recipe field is added or newly skipped.
        for (Field field : AssemblerRecipes.class.getFields()) {
            if (field.getName().startsWith("MOD_ARM_") || field.getName().equals("ASSEMBLER_RECIPE")) {
                continue;
            }
            ItemStack[][] recipe = ((GuiCraftingRecipe) field.get(null)).convertToRecipe();
            for (int i = 0; i < 9; i++) {
                // Each grid stack is put in as a copy of the recipe's stack, and the whole grid is
                // overwritten for every recipe.
                container.func_75141_a(i + 1, recipe[0][i].func_77946_l());
            }
            game.tick();
            ItemStack output = at(container, 0);
            assertTrue(ItemStack.func_77989_b(recipe[1][0], output), field.getName());
            recipes++;
        }
        assertEquals(28, recipes);
    }

    @Test
    void diamondHammerWearsOnePointATakeAndGoesOnTheTenth() {
        // The grid holds ten diamonds in slot 1 and an undamaged hammer in slot 2. Each pickup of
        // the output raises the hammer's damage by one, checked for uses 1 to 9. The tenth use
        // removes both the hammer and the last diamond. The cursor is never cleared here, so the
        // pickups pile up to 30, that is 3 per take.
        Container container = open(ModArmMod.ASSEMBLER_TABLE);
        container.func_75141_a(1, new ItemStack(Items.field_151045_i, 10));
        container.func_75141_a(2, new ItemStack(ModArmMod.DIAMOND_HAMMER));
        for (int use = 1; use <= 10; use++) {
            game.tick();
            container.func_184996_a(0, 0, ClickType.PICKUP, game.server);
            if (use < 10) {
                assertEquals(use, at(container, 2).func_77952_i());
            }
        }
        assertTrue(at(container, 2).func_190926_b());
        assertTrue(at(container, 1).func_190926_b());
        assertEquals(30, game.server.field_71071_by.func_70445_o().func_190916_E());
    }

    @Test
    void quickMoveMovesTheOutputIntoTheInventoryAndNothingIntoAFullOne() {
        Container container = open(ModArmMod.ASSEMBLER_TABLE);
        // The ten table slots and the player's 36, each once.
        assertEquals(46, container.field_75151_b.size());
        stringAround(container, Items.field_151024_Q, 2);
        game.tick();
        // Quick move puts the helmet into slot 10, the first player slot, and leaves the output
        // empty. Transferring slot 0 again then has nothing to move.
        container.func_184996_a(0, 0, ClickType.QUICK_MOVE, game.server);
        assertEquals(ModArmMod.ARMOR_HELMET, at(container, 10).func_77973_b());
        assertTrue(at(container, 0).func_190926_b());
        assertTrue(container.func_82846_b(game.server, 0).func_190926_b());

        // The grid still holds one of each input. With all 36 player slots full of 64 iron ingots,
        // the quick move returns empty and every player slot keeps its iron.
        for (int i = 0; i < 36; i++) {
            game.server.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151042_j, 64));
        }
        game.tick();
        assertTrue(container.func_184996_a(0, 0, ClickType.QUICK_MOVE, game.server).func_190926_b());
        for (int i = 0; i < 36; i++) {
            assertEquals(Items.field_151042_j, game.server.field_71071_by.func_70301_a(i).func_77973_b());
        }
    }

    @Test
    void closingTheAssemblerDropsTheInputsAtTheBlockNotTheOutputAndTheCursorStack() {
        Container container = open(ModArmMod.ASSEMBLER_TABLE);
        // The nine one-item inputs plus the iron on the cursor make ten drops, and the crafted
        // helmet is not among them. Exactly nine drops land at the block centre, and these are the
        // inputs.
        stringAround(container, Items.field_151024_Q, 1);
        game.tick();
        game.server.field_71071_by.func_70437_b(new ItemStack(Items.field_151042_j));
        game.closeScreen();
        List<EntityItem> drops = drops();
        assertEquals(10, drops.size());
        assertTrue(drops.stream().noneMatch(drop -> drop.func_92059_d().func_77973_b() == ModArmMod.ARMOR_HELMET));
        assertTrue(drops.stream().anyMatch(drop -> drop.func_92059_d().func_77973_b() == Items.field_151042_j));
        assertEquals(9, drops.stream().filter(drop -> drop.field_70165_t == 3.5D && drop.field_70163_u == 64.5D && drop.field_70161_v == 5.5D).count());
    }

    @Test
    void armorTableMarksAnUnownedPieceOwnedForFiveLevelsAndShowsTheCostOneUpdateBehind() {
        Container container = open(ModArmMod.ARMOR_TABLE);
        assertInstanceOf(GuiArmorTable.class, game.mc.field_71462_r);
        container.func_75141_a(0, new ItemStack(ModArmMod.ARMOR_HELMET));
        game.server.field_71068_ca = 4;
        game.tick();
        assertTrue(at(container, 2).func_190926_b());
        // game.frame is matched for a text draw whose last word is the cost.
        assertTrue(game.frame(0, 0).stream().anyMatch(line -> line.matches("text \\d+,\\d+ 0")));
        game.tick();
        assertTrue(game.frame(0, 0).stream().anyMatch(line -> line.matches("text \\d+,\\d+ 5")));

        game.server.field_71068_ca = 5;
        game.tick();
        assertTrue(take(container, 2).func_77978_p().func_74767_n(Game.PLAYER_NAME));
        assertTrue(at(container, 0).func_190926_b());

        game.server.field_71068_ca = 0;
        game.server.field_71075_bZ.field_75098_d = true;
        container.func_75141_a(0, new ItemStack(ModArmMod.ARMOR_SHOES));
        game.tick();
        assertEquals(ModArmMod.ARMOR_SHOES, at(container, 2).func_77973_b());
    }

    @Test
    void levelScaledUpgradeNeedsItsResearchAndDoublesItsCost() {
        Container container = open(ModArmMod.ARMOR_TABLE);
        game.server.field_71068_ca = 30;
        research(1);
        put(container, ArmorPieces.piece(ModArmMod.ARMOR_HELMET), new ItemStack(ModArmMod.PROTECTION_UPGRADE, 2));
        game.tick();
        assertTrue(at(container, 2).func_190926_b());

        research(2);
        game.tick();
        ItemStack upgraded = take(container, 2);
        assertEquals(1, upgraded.func_77978_p().func_74762_e("Protection"));
        assertTrue(at(container, 0).func_190926_b());
        assertEquals(1, at(container, 1).func_190916_E());
        container.func_75141_a(0, upgraded);
        game.tick();
        assertEquals(2, at(container, 2).func_77978_p().func_74762_e("Protection"));
        assertEquals(5, ((AbstractContainer<?>) container).inventory().func_174887_a_(0));

        // The take leaves slot 1 empty; an unowned piece alone is then researched.
        take(container, 2);
        container.func_75141_a(0, new ItemStack(ModArmMod.ARMOR_LEGS));
        game.tick();
        assertTrue(at(container, 2).func_77978_p().func_74767_n(Game.PLAYER_NAME));
    }

    @Test
    void singleJetAndDivingGearNeedTheirResearchToo() {
        // Research one below MIN_JETS_RS_LVL refuses the single jet on the chest and also the
        // diving gear on the helmet. Raising research to MIN_DIVING_GEAR_RS_LVL then lets the
        // helmet and gear still in the table through, with no new put.
        Container container = open(ModArmMod.ARMOR_TABLE);
        game.server.field_71068_ca = 30;
        research(ArmorTableIInventory.MIN_JETS_RS_LVL - 1);
        put(container, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE), new ItemStack(ModArmMod.SINGLE_JET));
        game.tick();
        assertTrue(at(container, 2).func_190926_b());
        put(container, ArmorPieces.piece(ModArmMod.ARMOR_HELMET), new ItemStack(ModArmMod.DIVING_EQUIPMENT));
        game.tick();
        assertTrue(at(container, 2).func_190926_b());

        research(ArmorTableIInventory.MIN_DIVING_GEAR_RS_LVL);
        game.tick();
        assertTrue(at(container, 2).func_77978_p().func_74767_n("DivingEquip"));
    }

    @Test
    void oneTimeUpgradeIsOfferedOnce() {
        Container container = open(ModArmMod.ARMOR_TABLE);
        game.server.field_71068_ca = 20;
        research(4);
        // The first take sets Camouflage and leaves the second upgrade in slot 1. Putting the
        // upgraded chest back with that upgrade still present yields nothing.
        put(container, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE), new ItemStack(ModArmMod.CAMOUFLAGE_UPGRADE, 2));
        game.tick();
        ItemStack upgraded = take(container, 2);
        assertTrue(upgraded.func_77978_p().func_74767_n("Camouflage"));
        container.func_75141_a(0, upgraded);
        game.tick();
        assertTrue(at(container, 2).func_190926_b());
    }

    @Test
    void plasmaShieldMk2RequiresMk1OnAChestplate() {
        Container container = open(ModArmMod.ARMOR_TABLE);
        game.server.field_71068_ca = 60;
        research(23);
        for (ItemStack armor : new ItemStack[] {ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE), ArmorPieces.piece(ModArmMod.ARMOR_HELMET, "PlasmaShield1", true)}) {
            put(container, armor, new ItemStack(ModArmMod.PLASMA_SHIELD_MK2));
            game.tick();
            assertTrue(at(container, 2).func_190926_b());
        }
        container.func_75141_a(0, ArmorPieces.piece(ModArmMod.ARMOR_CHESTPLATE, "PlasmaShield1", true));
        game.tick();
        ItemStack upgraded = at(container, 2);
        assertTrue(upgraded.func_77978_p().func_74767_n("PlasmaShield2"));
        assertFalse(upgraded.func_77978_p().func_74767_n("PlasmaShield1"));
        assertEquals(200, upgraded.func_77978_p().func_74762_e("MaxPlasmaShieldDurability"));
    }

    @Test
    void iceRefillsTheFrostCore() {
        Container container = open(ModArmMod.ARMOR_TABLE);
        ItemStack shoes = ArmorPieces.piece(ModArmMod.ARMOR_SHOES);
        shoes.func_77978_p().func_74768_a("FrostCore", 1);
        shoes.func_77978_p().func_74768_a("FrostBlocks", 10);
        put(container, shoes, new ItemStack(Blocks.field_150403_cj));
        game.tick();
        assertEquals(1010, take(container, 2).func_77978_p().func_74762_e("FrostBlocks"));
        assertTrue(at(container, 1).func_190926_b());
    }

    @Test
    void closingTheArmorTableDropsTheInputsAndTheCursorStackNotTheOutput() {
        // Creative with research 2 lets the protection upgrade produce a result. Closing drops
        // three items: the helmet, the upgrade and the cursor iron. None of them is a helmet with
        // a Protection tag.
        Container container = open(ModArmMod.ARMOR_TABLE);
        game.server.field_71075_bZ.field_75098_d = true;
        research(2);
        put(container, ArmorPieces.piece(ModArmMod.ARMOR_HELMET), new ItemStack(ModArmMod.PROTECTION_UPGRADE));
        game.tick();
        game.server.field_71071_by.func_70437_b(new ItemStack(Items.field_151042_j));
        game.closeScreen();
        List<EntityItem> drops = drops();
        assertEquals(3, drops.size());
        assertTrue(drops.stream().noneMatch(drop -> drop.func_92059_d().func_77973_b() == ModArmMod.ARMOR_HELMET && drop.func_92059_d().func_77978_p().func_74764_b("Protection")));
    }

    private static ItemStack at(Container container, int slot) {
        return container.func_75139_a(slot).func_75211_c();
    }

    /**
     * Sets the research state on the server player's capability, which the armor table compares
     * against its research thresholds.
     */
    private static void research(int state) {
        game.server.getCapability(ModArmMod.MA_CAP, null).setResearchState(state);
    }

    /**
     * Each call places the block at POS again and uses it, so the returned container is the one
     * just opened.
     */
    private static Container open(Block table) {
        game.place(POS, table.func_176223_P());
        game.useBlock(POS);
        return game.server.field_71070_bA;
    }

    private static void stringAround(Container container, Item centre, int count) {
        for (int slot = 1; slot <= 9; slot++) {
            container.func_75141_a(slot, new ItemStack(slot == 5 ? centre : Items.field_151007_F, count));
        }
    }

    /**
     * Picks the slot up onto the cursor and returns that stack, then empties the cursor so the
     * next take starts from an empty cursor.
     */
    private static ItemStack take(Container container, int slot) {
        container.func_184996_a(slot, 0, ClickType.PICKUP, game.server);
        ItemStack taken = game.server.field_71071_by.func_70445_o();
        game.server.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        return taken;
    }

    /**
     * Overwrites only slots 0 and 1; slot 2 changes on the next tick.
     */
    private static void put(Container container, ItemStack armor, ItemStack upgrade) {
        container.func_75141_a(0, armor);
        container.func_75141_a(1, upgrade);
    }

    /**
     * Collects every dropped item entity in the server world; reset removes them between tests.
     */
    private static List<EntityItem> drops() {
        return game.serverWorld.field_72996_f.stream().filter(entity -> entity instanceof EntityItem)
                .map(entity -> (EntityItem) entity).collect(Collectors.toList());
    }
}
