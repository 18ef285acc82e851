/*
 * Assembler workbench inventory: slots 0 to 8 form a three-by-three grid and slot 9 holds the
 * result. On the server, update recomputes slot 9 from the grid, first against four hard-coded
 * armor patterns and then against every entry in recipes. Taking from slot 9 through func_70298_a
 * consumes the grid. The recipe list is filled once per instance in the constructor.
 */
package de.ixralia.modifiable_armor.inventory;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.client.gui.GuiCraftingRecipe;
import de.ixralia.modifiable_armor.helpers.ItemStacks;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.recipe.AssemblerRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AssemblerIInventory extends AbstractIInventory {

    /**
     * update checks these in insertion order and a later match overwrites an earlier one, so when
     * two recipes accept the same grid the one added last decides the output.
     */
    private List<GuiCraftingRecipe> recipes = new ArrayList<>();

    public AssemblerIInventory(EntityPlayer player, World world, BlockPos pos) {
        // Ten slots: indices 0 to 8 are the grid read by update, and index 9 is the output it
        // writes.
        super(player, world, pos, 10);
        recipes.add(AssemblerRecipes.DURABILITY_UPGRADE_RECIPE);
        recipes.add(AssemblerRecipes.PROTECTION_UPGRADE_RECIPE);
        recipes.add(AssemblerRecipes.CAMOUFLAGE_UPGRADE_RECIPE);
        recipes.add(AssemblerRecipes.SPS_RECIPE);
        recipes.add(AssemblerRecipes.NIGHT_VISION_LENS_RECIPE);
        recipes.add(AssemblerRecipes.NIGHT_VISION_GLASSES_RECIPE);
        recipes.add(AssemblerRecipes.FEATHER_GROUP_RECIPE);
        recipes.add(AssemblerRecipes.SPS_RECIPE);
        recipes.add(AssemblerRecipes.DIAMOND_HAMMER_RECIPE);
        recipes.add(AssemblerRecipes.ARMOR_TABLE_RECIPE);
        recipes.add(AssemblerRecipes.DIAMOND_FRAGMENT_RECIPE);
        recipes.add(AssemblerRecipes.DIAMOND_THORNS_RECIPE);
        recipes.add(AssemblerRecipes.FROST_CORE_RECIPE);
        recipes.add(AssemblerRecipes.WATER_SHIELD_RECIPE);
        recipes.add(AssemblerRecipes.AIR_CONTAINER_RECIPE);
        recipes.add(AssemblerRecipes.DIVING_EQUIP_RECIPE);
        recipes.add(AssemblerRecipes.PLASMA_SHIELD_MK1_RECIPE);
        recipes.add(AssemblerRecipes.DAMAGE_BOOSTER_RECIPE);
        recipes.add(AssemblerRecipes.SILENCER_MK1_RECIPE);
        recipes.add(AssemblerRecipes.SILENCER_MK2_RECIPE);
        recipes.add(AssemblerRecipes.SPEED_BOOSTER_RECIPE);
        recipes.add(AssemblerRecipes.JUMP_BOOSTER_RECIPE);
        recipes.add(AssemblerRecipes.FALL_REDUCER_RECIPE);
        recipes.add(AssemblerRecipes.AUTO_CLIMBER_RECIPE);
        recipes.add(AssemblerRecipes.MINING_BOOSTER_RECIPE);
        recipes.add(AssemblerRecipes.PLASMA_SHIELD_MK2_RECIPE);
        recipes.add(AssemblerRecipes.SINGLE_JET_RECIPE);
        recipes.add(AssemblerRecipes.JET_PACK_RECIPE);
        recipes.add(AssemblerRecipes.SPRING_RECIPE);
    }

    @Override
    public void update() {
        // Returns at once when world.field_72995_K is true, so no output is computed for such a
        // world.
        if (world.field_72995_K) return;
        // Cleared first so the output never outlives its inputs: if nothing below matches, slot 9
        // stays at field_190927_a.
        slots[9] = ItemStack.field_190927_a;
        // All nine grid slots must be non-null before any func_77973_b call; otherwise the armor
        // patterns are skipped, though the recipe loop still runs.
        if (!(slots[0] == null || slots[1] == null || slots[2] == null || slots[3] == null || slots[4] == null || slots[5] == null || slots[6] == null || slots[7] == null || slots[8] == null)) {
            // The four armor patterns differ only in slot 4: slots 0 to 3 and 5 to 8 must all hold
            // Items.field_151007_F, and the centre item picks which ModArmMod armor piece is
            // produced.
            if (slots[0].func_77973_b() == Items.field_151007_F && slots[1].func_77973_b() == Items.field_151007_F && slots[2].func_77973_b() == Items.field_151007_F && slots[3].func_77973_b() == Items.field_151007_F && slots[4].func_77973_b() == Items.field_151024_Q && slots[5].func_77973_b() == Items.field_151007_F && slots[6].func_77973_b() == Items.field_151007_F && slots[7].func_77973_b() == Items.field_151007_F && slots[8].func_77973_b() == Items.field_151007_F) {
                slots[9] = new ItemStack(ModArmMod.ARMOR_HELMET);
                // The new piece gets a boolean tag set to true, keyed by the user's display name.
                NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(slots[9]);
                nbt.func_74757_a(user.getDisplayNameString(), true);
            } else if (slots[0].func_77973_b() == Items.field_151007_F && slots[1].func_77973_b() == Items.field_151007_F && slots[2].func_77973_b() == Items.field_151007_F && slots[3].func_77973_b() == Items.field_151007_F && slots[4].func_77973_b() == Items.field_151027_R && slots[5].func_77973_b() == Items.field_151007_F && slots[6].func_77973_b() == Items.field_151007_F && slots[7].func_77973_b() == Items.field_151007_F && slots[8].func_77973_b() == Items.field_151007_F) {
                slots[9] = new ItemStack(ModArmMod.ARMOR_CHESTPLATE);
                NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(slots[9]);
                nbt.func_74757_a(user.getDisplayNameString(), true);
            } else if (slots[0].func_77973_b() == Items.field_151007_F && slots[1].func_77973_b() == Items.field_151007_F && slots[2].func_77973_b() == Items.field_151007_F && slots[3].func_77973_b() == Items.field_151007_F && slots[4].func_77973_b() == Items.field_151026_S && slots[5].func_77973_b() == Items.field_151007_F && slots[6].func_77973_b() == Items.field_151007_F && slots[7].func_77973_b() == Items.field_151007_F && slots[8].func_77973_b() == Items.field_151007_F) {
                slots[9] = new ItemStack(ModArmMod.ARMOR_LEGS);
                NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(slots[9]);
                nbt.func_74757_a(user.getDisplayNameString(), true);
            } else if (slots[0].func_77973_b() == Items.field_151007_F && slots[1].func_77973_b() == Items.field_151007_F && slots[2].func_77973_b() == Items.field_151007_F && slots[3].func_77973_b() == Items.field_151007_F && slots[4].func_77973_b() == Items.field_151021_T && slots[5].func_77973_b() == Items.field_151007_F && slots[6].func_77973_b() == Items.field_151007_F && slots[7].func_77973_b() == Items.field_151007_F && slots[8].func_77973_b() == Items.field_151007_F) {
                slots[9] = new ItemStack(ModArmMod.ARMOR_SHOES);
                NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(slots[9]);
                nbt.func_74757_a(user.getDisplayNameString(), true);
            }
        }
        for (GuiCraftingRecipe recipe : recipes) {
            // convertToRecipe yields the nine grid inputs in base[0], matched index by index
            // against slots 0 to 8, and the result in base[1][0].
            ItemStack[][] base = recipe.convertToRecipe();
            ItemStack[] input = base[0];
            boolean matching = true;
            for (int i = 0; i < 9; i++) {
                // careMeta tells ItemStacks.equal whether metadata must match; one mismatch clears
                // matching, but the loop still checks the remaining slots.
                if (!ItemStacks.equal(slots[i], input[i], recipe.careMeta)) matching = false;
            }
            // There is no break, so any matching recipe further down replaces both this result and
            // an armor piece set above.
            if (matching) slots[9] = base[1][0].func_77946_l();
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Taking from the output slot consumes the grid before super removes the output itself.
        if (index == 9) {
            for (int i = 0; i < 9; i++) {
                // A diamond hammer is not used up per take: its func_77952_i value rises by one,
                // and one item is removed only once func_77958_k minus that value is zero or less;
                // for example, with 10 and 9 it goes to 10 and the hammer is removed.
                if (func_70301_a(i) != null && func_70301_a(i).func_77973_b() == ModArmMod.DIAMOND_HAMMER) {
                    func_70301_a(i).func_77964_b(func_70301_a(i).func_77952_i() + 1);
                    if (func_70301_a(i).func_77958_k() - func_70301_a(i).func_77952_i() <= 0) {
                        func_70298_a(i, 1);
                    }
                } else {
                    // Every other grid slot loses one item; indices below 9 go straight to super,
                    // so this recursion never repeats the consumption.
                    func_70298_a(i, 1);
                }
            }
        }
        return super.func_70298_a(index, count);
    }

    @Override
    public String getStandardName() {
        return "Assembler Block";
    }
}
