/*
 * Starts a game with ModArmMod and drives BasicRecipeHandler over player-inventory slots. Nine
 * inputs, each holding two Items.field_151007_F, match the first of two registered recipes and
 * fill the output. Taking the output spends one from every input. Changing a single input leaves
 * no recipe matching.
 */
package de.ixralia.modifiable_armor.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.ixralia.modifiable_armor.ModArmMod;

import java.util.Arrays;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Game;

class BasicRecipeHandlerTest {

    private static final Game game = Game.start(ModArmMod.class);

    @Test
    void aFullMatchFillsTheOutputTakingSpendsOneOfEachAndAMismatchClearsOnlyItsOwnMatch() {
        InventoryPlayer inventory = game.server.field_71071_by;
        // The Assembler container's order: the output (index 9) first, then the inputs 0-8.
        Slot[] slots = new Slot[10];
        for (int i = 0; i < 10; i++) {
            // (i + 1) % 10 moves each inventory slot up one place: inventory slots 0-8 land in
            // slots[1]-slots[9], and inventory slot 9 wraps to slots[0], the output.
            slots[(i + 1) % 10] = new Slot(inventory, i, 0, 0);
            // Each input gets two items, so one is still left after a single craft; inventory slot
            // 9 starts empty so the output can be filled.
            inventory.func_70299_a(i, i < 9 ? new ItemStack(Items.field_151007_F, 2) : ItemStack.field_190927_a);
        }
        BasicRecipeHandler handler = new BasicRecipeHandler();
        handler.setSlots(slots);
        ItemStack[] string = new ItemStack[9];
        Arrays.fill(string, new ItemStack(Items.field_151007_F));
        ItemStack[] iron = new ItemStack[9];
        Arrays.fill(iron, new ItemStack(Items.field_151042_j));
        CraftingTableRecipe stringRecipe = new CraftingTableRecipe(handler, string, new ItemStack(Items.field_151024_Q));
        handler.addRecipe(stringRecipe);
        handler.addRecipe(new CraftingTableRecipe(handler, iron, new ItemStack(Items.field_151045_i)));

        handler.updateRecipeHandler();
        // assertSame requires the registered recipe object itself, not an equal copy.
        assertSame(stringRecipe, handler.getMatchingRecipe());
        assertEquals(Items.field_151024_Q, slots[0].func_75209_a(1).func_77973_b());

        // Index 9 is the output in this ordering; taking it drops every input from 2 to 1.
        handler.slotTakeOut(slots, 9);
        for (int i = 0; i < 9; i++) {
            assertEquals(1, inventory.func_70301_a(i).func_190916_E());
        }
        handler.updateRecipeHandler();
        // One item of each input is still enough for the first recipe, so the refresh fills the
        // output again with a count of 1.
        assertEquals(1, slots[0].func_75211_c().func_190916_E());

        // A single Items.field_151042_j in input 4 matches neither the all-field_151007_F recipe
        // nor the all-field_151042_j one, so no recipe is found.
        inventory.func_70299_a(4, new ItemStack(Items.field_151042_j));
        handler.updateRecipeHandler();
        assertNull(handler.getMatchingRecipe());
    }
}
