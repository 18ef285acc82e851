/*
 * Defines, as public static fields, the 3x3 recipes shown through GuiCraftingRecipe: each one is a
 * grid of ItemStack rows plus one output stack built from ModArmMod's items and blocks. Four
 * fields (ASSEMBLER_RECIPE, ARMOR_TABLE_RECIPE, DURABILITY_UPGRADE_RECIPE,
 * PROTECTION_UPGRADE_RECIPE) are built in their declarations. The rest are declared empty and
 * filled by the static block, which Java runs after those four initialisers in text order.
 * Everything is built once, when the class is first initialised, so the ModArmMod fields it reads
 * must already hold their values by then. Several recipes take another recipe's output as an
 * ingredient, and some potion stacks are shared between grids.
 */
package de.ixralia.modifiable_armor.recipe;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.client.gui.GuiCraftingRecipe;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;

public class AssemblerRecipes {

    /**
     * As written, each inner array is one row of the grid, so the middle element of the middle
     * array is the centre. Here that is Blocks.field_150462_ai, with Blocks.field_150344_f in the
     * four corners, Blocks.field_150339_S at top middle and Blocks.field_150364_r on the other
     * three edges.
     */
    public static GuiCraftingRecipe ASSEMBLER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
            {new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150339_S), new ItemStack(Blocks.field_150344_f)},
            {new ItemStack(Blocks.field_150364_r), new ItemStack(Blocks.field_150462_ai), new ItemStack(Blocks.field_150364_r)},
            {new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150364_r), new ItemStack(Blocks.field_150344_f)},}, new ItemStack(ModArmMod.ASSEMBLER_TABLE));

    /**
     * Has the same Blocks.field_150462_ai centre and Blocks.field_150344_f corners as
     * ASSEMBLER_RECIPE, so the two table recipes differ only in their four edge cells, which are
     * all Blocks.field_150344_f here.
     */
    public static GuiCraftingRecipe ARMOR_TABLE_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
            {new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150344_f)},
            {new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150462_ai), new ItemStack(Blocks.field_150344_f)},
            {new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150344_f), new ItemStack(Blocks.field_150344_f)},}, new ItemStack(ModArmMod.ARMOR_TABLE));

    /**
     * Has no initialiser and is assigned in the static block, as is every other recipe field below
     * that is declared without a value.
     */
    public static GuiCraftingRecipe MOD_ARM_HELMET_RECIPE;

    public static GuiCraftingRecipe MOD_ARM_CHEST_RECIPE;

    public static GuiCraftingRecipe MOD_ARM_LEGS_RECIPE;

    public static GuiCraftingRecipe MOD_ARM_SHOES_RECIPE;

    /**
     * Eight Items.field_151042_j surround one Items.field_151043_k. PROTECTION_UPGRADE_RECIPE
     * below moves field_151043_k to the four edges and puts Items.field_151045_i in the centre,
     * keeping field_151042_j only in the corners.
     */
    public static GuiCraftingRecipe DURABILITY_UPGRADE_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
            {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
            {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151042_j)},
            {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.DURABILITY_UPGRADE));

    public static GuiCraftingRecipe PROTECTION_UPGRADE_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
            {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151042_j)},
            {new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151043_k)},
            {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.PROTECTION_UPGRADE));

    public static GuiCraftingRecipe FEATHER_GROUP_RECIPE;

    public static GuiCraftingRecipe CAMOUFLAGE_UPGRADE_RECIPE;

    public static GuiCraftingRecipe SPRING_RECIPE;

    public static GuiCraftingRecipe SPS_RECIPE;

    public static GuiCraftingRecipe NIGHT_VISION_LENS_RECIPE;

    public static GuiCraftingRecipe NIGHT_VISION_GLASSES_RECIPE;

    public static GuiCraftingRecipe SINGLE_JET_RECIPE;

    public static GuiCraftingRecipe JET_PACK_RECIPE;

    public static GuiCraftingRecipe DIAMOND_HAMMER_RECIPE;

    public static GuiCraftingRecipe DIAMOND_FRAGMENT_RECIPE;

    public static GuiCraftingRecipe DIAMOND_THORNS_RECIPE;

    public static GuiCraftingRecipe FROST_CORE_RECIPE;

    public static GuiCraftingRecipe WATER_SHIELD_RECIPE;

    public static GuiCraftingRecipe AIR_CONTAINER_RECIPE;

    public static GuiCraftingRecipe DIVING_EQUIP_RECIPE;

    public static GuiCraftingRecipe PLASMA_SHIELD_MK1_RECIPE;

    public static GuiCraftingRecipe DAMAGE_BOOSTER_RECIPE;

    public static GuiCraftingRecipe SILENCER_MK1_RECIPE;

    public static GuiCraftingRecipe SILENCER_MK2_RECIPE;

    public static GuiCraftingRecipe SPEED_BOOSTER_RECIPE;

    public static GuiCraftingRecipe JUMP_BOOSTER_RECIPE;

    public static GuiCraftingRecipe FALL_REDUCER_RECIPE;

    public static GuiCraftingRecipe AUTO_CLIMBER_RECIPE;

    public static GuiCraftingRecipe MINING_BOOSTER_RECIPE;

    public static GuiCraftingRecipe PLASMA_SHIELD_MK2_RECIPE;

    static {
        // The four armour recipes share one shape: eight Items.field_151007_F ring a centre item.
        // Only that centre changes (field_151024_Q, field_151027_R, field_151026_S,
        // field_151021_T), paired in that order with ARMOR_HELMET, ARMOR_CHESTPLATE, ARMOR_LEGS
        // and ARMOR_SHOES.
        MOD_ARM_HELMET_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151024_Q), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},}, new ItemStack(ModArmMod.ARMOR_HELMET));

        MOD_ARM_CHEST_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151027_R), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},}, new ItemStack(ModArmMod.ARMOR_CHESTPLATE));

        MOD_ARM_LEGS_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151026_S), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},}, new ItemStack(ModArmMod.ARMOR_LEGS));

        MOD_ARM_SHOES_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151021_T), new ItemStack(Items.field_151007_F)},
                {new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151007_F)},}, new ItemStack(ModArmMod.ARMOR_SHOES));

        // Only the top-left 2x2 block holds stacks, four Items.field_151008_G; the null entries
        // leave the other five cells without a stack.
        FEATHER_GROUP_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151008_G), new ItemStack(Items.field_151008_G), null},
                {new ItemStack(Items.field_151008_G), new ItemStack(Items.field_151008_G), null},
                {null, null, null}}, new ItemStack(ModArmMod.FEATHER_GROUP));

        // Fills all nine cells with Items.field_151100_aR, each made with the one-argument
        // ItemStack constructor, so no damage value is set on any of them.
        CAMOUFLAGE_UPGRADE_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR)},
                {new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR)},
                {new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR), new ItemStack(Items.field_151100_aR)},}, new ItemStack(ModArmMod.CAMOUFLAGE_UPGRADE));

        // Six Items.field_151042_j form a zigzag: columns 0-1 in the top row, 1-2 in the middle
        // row and 0-1 in the bottom row, with the remaining three cells null.
        SPRING_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), null},
                {null, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), null},}, new ItemStack(ModArmMod.SPRING));

        // The centre uses the (item, count, metadata) ItemStack constructor, giving
        // Items.field_151144_bL with count 1 and metadata 1. It is the only grid cell in this
        // class that sets a metadata value.
        SPS_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151144_bL, 1, 1), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.STRANGER_PROTECTION_SYSTEM));

        // Built once for the centre of NIGHT_VISION_LENS_RECIPE: a count-1 Items.field_185155_bH
        // stack passed to PotionUtils.func_185188_a together with the PotionType that
        // PotionType.func_185168_a returns for "long_night_vision".
        ItemStack nightvision = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH, 1), PotionType.func_185168_a("long_night_vision"));

        NIGHT_VISION_LENS_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), nightvision, new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.NIGHT_VISION_LENS));

        // Places the output of the lens recipe just above in the middle-left and middle-right
        // cells. Since that recipe yields one lens, one pair of glasses takes two lens crafts and
        // therefore two night-vision stacks.
        NIGHT_VISION_GLASSES_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(ModArmMod.NIGHT_VISION_LENS), new ItemStack(Items.field_151042_j), new ItemStack(ModArmMod.NIGHT_VISION_LENS)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.NIGHT_VISION_GLASSES));

        // Uses the same column layout as JUMP_BOOSTER_RECIPE: Items.field_151042_j down both sides
        // and a centre column of two items over Items.field_151033_d. Here the upper two are
        // Items.field_151114_aO; in JUMP_BOOSTER_RECIPE they are Items.field_151137_ax.
        SINGLE_JET_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151033_d), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.SINGLE_JET));

        // Two SINGLE_JET outputs sit in the outer cells of the middle row, so a jet pack takes two
        // single-jet crafts.
        JET_PACK_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(ModArmMod.SINGLE_JET), new ItemStack(Items.field_151042_j), new ItemStack(ModArmMod.SINGLE_JET)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.JET_PACK));

        // Runs a diagonal from top-left to bottom-right: Items.field_151045_i in the corner, then
        // two Items.field_151055_y, with every other cell null.
        DIAMOND_HAMMER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151045_i), null, null},
                {null, new ItemStack(Items.field_151055_y), null},
                {null, null, new ItemStack(Items.field_151055_y)},}, new ItemStack(ModArmMod.DIAMOND_HAMMER));

        // Fills only the first two cells of the top row, Items.field_151045_i and then the
        // DIAMOND_HAMMER output. It is the only recipe here whose output has a count above 1,
        // namely 3.
        DIAMOND_FRAGMENT_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151045_i), new ItemStack(ModArmMod.DIAMOND_HAMMER), null},
                {null, null, null},
                {null, null, null},}, new ItemStack(ModArmMod.DIAMOND_FRAGMENT, 3));

        // Needs nine DIAMOND_FRAGMENT. At three per fragment craft, that is three fragment crafts,
        // each with its own Items.field_151045_i in the grid.
        DIAMOND_THORNS_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT)},
                {new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT)},
                {new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT), new ItemStack(ModArmMod.DIAMOND_FRAGMENT)},}, new ItemStack(ModArmMod.DIAMOND_THORNS));

        FROST_CORE_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151126_ay), new ItemStack(Items.field_151045_i)},
                {new ItemStack(Items.field_151126_ay), new ItemStack(Blocks.field_150432_aD), new ItemStack(Items.field_151126_ay)},
                {new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151126_ay), new ItemStack(Items.field_151045_i)},}, new ItemStack(ModArmMod.FROST_CORE));

        WATER_SHIELD_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151045_i)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.WATER_SHIELD));

        // The null centre makes this a ring of eight Items.field_151042_j with nothing in the
        // middle.
        AIR_CONTAINER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), null, new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.AIR_CONTAINER));

        // Fills the whole middle row with AIR_CONTAINER outputs. That is three air-container
        // crafts, or 24 Items.field_151042_j, plus five more field_151042_j and one
        // Blocks.field_150359_w in this grid: 29 field_151042_j in all.
        DIVING_EQUIP_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Blocks.field_150359_w), new ItemStack(Items.field_151042_j)},
                {new ItemStack(ModArmMod.AIR_CONTAINER), new ItemStack(ModArmMod.AIR_CONTAINER), new ItemStack(ModArmMod.AIR_CONTAINER)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.DIVING_EQUIPMENT));

        PLASMA_SHIELD_MK1_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150339_S), new ItemStack(Items.field_151045_i), new ItemStack(Blocks.field_150339_S)},
                {new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151156_bN), new ItemStack(Items.field_151045_i)},
                {new ItemStack(Blocks.field_150339_S), new ItemStack(Items.field_151045_i), new ItemStack(Blocks.field_150339_S)},}, new ItemStack(ModArmMod.PLASMA_SHIELD_MK1));

        // This one stack object fills the four edge cells here and the four corners of
        // MINING_BOOSTER_RECIPE. Since every such cell holds the same ItemStack reference, a
        // change made through one cell shows in all of them.
        ItemStack strength = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH, 1), PotionType.func_185168_a("strong_strength"));

        // Passes an extra true argument to GuiCraftingRecipe. SPEED_BOOSTER_RECIPE is the only
        // other recipe that does; all the others use the two-argument constructor.
        DAMAGE_BOOSTER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150339_S), strength, new ItemStack(Blocks.field_150339_S)},
                {strength, new ItemStack(Blocks.field_150484_ah), strength},
                {new ItemStack(Blocks.field_150339_S), strength, new ItemStack(Blocks.field_150339_S)},}, new ItemStack(ModArmMod.DAMAGE_BOOSTER), true);

        // SILENCER_MK1 and SILENCER_MK2 differ only in the centre: Items.field_151045_i here and
        // Blocks.field_150484_ah in MK2, each ringed by eight Blocks.field_150325_L.
        SILENCER_MK1_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L)},
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Items.field_151045_i), new ItemStack(Blocks.field_150325_L)},
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L)},}, new ItemStack(ModArmMod.SILENCER_MK1));

        SILENCER_MK2_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L)},
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150484_ah), new ItemStack(Blocks.field_150325_L)},
                {new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L), new ItemStack(Blocks.field_150325_L)},}, new ItemStack(ModArmMod.SILENCER_MK2));

        // Like strength, this single stack fills the four edge cells of SPEED_BOOSTER_RECIPE and
        // the four edge cells of MINING_BOOSTER_RECIPE, so those eight cells share one object.
        ItemStack speed = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH, 1), PotionType.func_185168_a("strong_swiftness"));

        // Matches DAMAGE_BOOSTER_RECIPE's layout, with Blocks.field_150339_S at the corners and
        // Blocks.field_150484_ah in the centre, swaps in the speed stack on the edges, and
        // likewise passes true.
        SPEED_BOOSTER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150339_S), speed, new ItemStack(Blocks.field_150339_S)},
                {speed, new ItemStack(Blocks.field_150484_ah), speed},
                {new ItemStack(Blocks.field_150339_S), speed, new ItemStack(Blocks.field_150339_S)},}, new ItemStack(ModArmMod.SPEED_BOOSTER), true);

        JUMP_BOOSTER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151042_j)},
                {new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151033_d), new ItemStack(Items.field_151042_j)},}, new ItemStack(ModArmMod.JUMP_BOOSTER));

        // Eight FEATHER_GROUP outputs surround Items.field_151045_i. At four Items.field_151008_G
        // per feather group, one fall reducer takes 32 of them.
        FALL_REDUCER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(ModArmMod.FEATHER_GROUP), new ItemStack(ModArmMod.FEATHER_GROUP), new ItemStack(ModArmMod.FEATHER_GROUP)},
                {new ItemStack(ModArmMod.FEATHER_GROUP), new ItemStack(Items.field_151045_i), new ItemStack(ModArmMod.FEATHER_GROUP)},
                {new ItemStack(ModArmMod.FEATHER_GROUP), new ItemStack(ModArmMod.FEATHER_GROUP), new ItemStack(ModArmMod.FEATHER_GROUP)},}, new ItemStack(ModArmMod.FALL_REDUCER));

        // Used only by AUTO_CLIMBER_RECIPE, on its four edge cells around a Blocks.field_150484_ah
        // centre.
        ItemStack jump = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH, 1), PotionType.func_185168_a("long_leaping"));

        AUTO_CLIMBER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150370_cb), jump, new ItemStack(Blocks.field_150370_cb)},
                {jump, new ItemStack(Blocks.field_150484_ah), jump},
                {new ItemStack(Blocks.field_150370_cb), jump, new ItemStack(Blocks.field_150370_cb)},}, new ItemStack(ModArmMod.AUTO_CLIMBER));

        // Has no plain item outside the centre: strength in the corners and speed on the edges,
        // the same objects used by the damage and speed boosters. Unlike those two recipes, it
        // uses the two-argument constructor.
        MINING_BOOSTER_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {strength, speed, strength},
                {speed, new ItemStack(Blocks.field_150484_ah), speed},
                {strength, speed, strength}}, new ItemStack(ModArmMod.MINING_BOOSTER));

        // Keeps MK1's Blocks.field_150339_S corners and Items.field_151156_bN centre. It replaces
        // the top and bottom middle cells with Blocks.field_150484_ah and the two side cells with
        // Blocks.field_150340_R.
        PLASMA_SHIELD_MK2_RECIPE = new GuiCraftingRecipe(new ItemStack[][]{
                {new ItemStack(Blocks.field_150339_S), new ItemStack(Blocks.field_150484_ah), new ItemStack(Blocks.field_150339_S)},
                {new ItemStack(Blocks.field_150340_R), new ItemStack(Items.field_151156_bN), new ItemStack(Blocks.field_150340_R)},
                {new ItemStack(Blocks.field_150339_S), new ItemStack(Blocks.field_150484_ah), new ItemStack(Blocks.field_150339_S)},}, new ItemStack(ModArmMod.PLASMA_SHIELD_MK2));
    }

}
