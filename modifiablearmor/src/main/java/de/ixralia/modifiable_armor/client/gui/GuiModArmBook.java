/*
 * A client-side guide book screen pages through the mod's blocks and armor upgrades, shows their
 * assembler recipes with hover tooltips, and has a button that asks the server to advance the
 * player's research state. Opening the screen builds three buttons and restores the page from the
 * player's capability. Each tick then enables and labels the research button from XP level and
 * research state, and each frame draws a white panel plus whichever page matches `page`. Clicks
 * move `page` within a limit tied to the research state, and closing the screen sends the current
 * page to the server. The methods share two fields: `page`, and `prevResearchState`, which also
 * gates click handling until the first tick after the buttons are built.
 */
package de.ixralia.modifiable_armor.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.helpers.ResearchHelper;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToServer;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToServer;
import de.ixralia.modifiable_armor.recipe.AssemblerRecipes;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class GuiModArmBook extends GuiScreen {

    /**
     * The player whose capability supplies research state and last opened page, and whose XP level
     * and creative flag decide whether research is allowed; it is set once at construction.
     */
    EntityPlayer player;

    public GuiModArmBook(EntityPlayer player) {
        this.player = player;
    }

    /**
     * Holds -1 until the first tick after the buttons are built. At -1 it tells initGui to load
     * the saved page, makes the next tick relabel the research button, and makes func_146284_a
     * ignore clicks.
     */
    int prevResearchState = -1;
    /**
     * Current page number, matched against the page constants in func_73863_a. Navigation keeps it
     * between START_PAGE and PLASMA_SHIELD_MK2_PAGE, but initGui overwrites it with whatever page
     * the capability stored.
     */
    int page = START_PAGE;

    private static final int ELYTRA_PAGE = -23;

    /**
     * Next and Previous step `page` by one, so the numeric order here is the reading order. A page
     * can be reached only once its number is at most research state + 4. For example,
     * DURABILITY_UPGRADE_PAGE (5) needs state 1, and PLASMA_SHIELD_MK2_PAGE (27) needs state 23.
     */
    private static final int START_PAGE = 0;
    private static final int ASSEMBLER_PAGE = 1;
    private static final int ARMOR_TABLE_PAGE = 2;
    private static final int MAIN_RESEARCH_PAGE = 3;
    private static final int MODIFIABLE_ARMOR_PAGE = 4;
    private static final int DURABILITY_UPGRADE_PAGE = 5;
    private static final int PROTECTION_UPGRADE_PAGE = 6;
    private static final int FEATHER_GROUP_PAGE = 7;
    private static final int CAMOUFLAGE_UPGRADE_PAGE = 8;
    private static final int JUMP_BOOST_PAGE = 9;
    private static final int WALL_CLIMBING_PAGE = 10;
    private static final int SPS_UPGRADE_PAGE = 11;
    private static final int SILENCER_MK1_PAGE = 12;
    private static final int NIGHT_VISION_PAGE = 13;
    private static final int JUMP_BOOSTER_PAGE = 14;
    private static final int JET_PACK_PAGE = 15;
    private static final int FALL_REDUCER_PAGE = 16;
    private static final int SPEED_BOOSTER_PAGE = 17;
    private static final int THORNS_PAGE = 18;
    private static final int FROST_CORE_PAGE = 19;
    private static final int WATER_SHIELD_PAGE = 20;
    private static final int DIVING_EQUIP_PAGE = 21;
    private static final int PLASMA_SHIELD_MK1_PAGE = 22;
    private static final int MINING_BOOSTER_PAGE = 23;
    private static final int DAMAGE_BOOSTER_PAGE = 24;
    private static final int SILENCER_MK2_PAGE = 25;
    private static final int AUTO_CLIMBER_PAGE = 26;
    private static final int PLASMA_SHIELD_MK2_PAGE = 27;

    @Override
    public void func_73866_w_() {
        // The buttons are added in id order, so each list index equals the button id; func_73876_c
        // fetches the research button with get(BUTTON_RESEARCH) and depends on it being added
        // first. It sits in the top-left corner, outside the panel.
        field_146292_n.add(new GuiButton(BUTTON_RESEARCH, 0, 0, 120, 20, "Do Research"));
        // The navigation buttons sit on the panel's bottom edge. With width 480 and height 360,
        // Previous starts at x 120 and Next at 360 - 90 = 270, so Next ends exactly at the panel's
        // right edge x2 = 360.
        field_146292_n.add(new GuiButton(BUTTON_PREV_PAGE, field_146294_l / 4, field_146295_m / 6 * 5, 90, 20, "Previous Page"));
        field_146292_n.add(new GuiButton(BUTTON_NEXT_PAGE, field_146294_l / 4 * 3 - 90, field_146295_m / 6 * 5, 90, 20, "Next Page"));
        // Reopens at the page that func_146281_b sent to the server when the screen was last
        // closed. A rebuild on resize keeps the page, and the next tick labels the button again.
        if (prevResearchState == -1) page = player.getCapability(ModArmMod.MA_CAP, null).getLastOpenedPage();
        // Until the next tick runs, clicks on any of the new buttons are ignored by func_146284_a.
        prevResearchState = -1;
    }

    @Override
    public void func_73876_c() {
        // Without the capability the button keeps its enabled default and plain label, and the
        // research state text is not drawn.
        if (player.hasCapability(ModArmMod.MA_CAP, null)) {
            IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
            // Research is allowed when the XP level reaches the requirement for the current state,
            // or always in creative mode, and only while the state is below 23. State 23 is the
            // one that unlocks the last page, 23 + 4 = 27. A disabled vanilla button ignores
            // presses, so the research branch of func_146284_a runs only when this flag is true.
            field_146292_n.get(BUTTON_RESEARCH).field_146124_l =
                    (player.field_71068_ca >= ResearchHelper.getLevelReqForResearch(cap.getResearchState()) ||
                            player.field_71075_bZ.field_75098_d) && cap.getResearchState() < 23;

            // The label is rebuilt only when the state differs from the last tick's value, for
            // example after the server applies a research step. Storing the state here also lifts
            // the -1 block on clicks.
            if (prevResearchState != cap.getResearchState()) {
                prevResearchState = cap.getResearchState();
                // Shows the XP level cost for the next step, as "Do Research with nL", where n
                // comes from ResearchHelper for the current state.
                field_146292_n.get(BUTTON_RESEARCH).field_146126_j = "Do Research with " + ResearchHelper.getLevelReqForResearch(cap.getResearchState()) + "L";
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The parent draws the buttons first. The white panel below is drawn afterwards, but it
        // covers none of them: the research button lies above it and the page buttons start at its
        // bottom edge y2.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        if (player.hasCapability(ModArmMod.MA_CAP, null)) {
            IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
            // Centered at x 60, the middle of the 120-wide research button, and at y 21, one pixel
            // below its 20-pixel height.
            func_73732_a(field_146289_q, "Research State: " + cap.getResearchState(), 60, 21, Color.cyan.getRGB());
        }

        // The panel covers the middle half of the width and the middle two thirds of the height:
        // width 480 and height 360 give (120, 60) to (360, 300). Dividing before multiplying
        // rounds down early, so width 482 gives x2 = 120 * 3 = 360, not 361.
        int x1 = field_146294_l / 4;
        int y1 = field_146295_m / 6;

        int x2 = field_146294_l / 4 * 3;
        int y2 = field_146295_m / 6 * 5;

        // Passing -1 (0xFFFFFFFF) as both gradient colors fills the panel with solid opaque white.
        // Page text is drawn in color 0, black, on top of it.
        func_73733_a(x1, y1, x2, y2, -1, -1);

        // Fetched once per frame for every item icon the current page draws.
        RenderItem renderItem = field_146297_k.func_175599_af();

        // Only the branch matching `page` draws. A page number with no branch leaves just the
        // empty panel. Titles are centered at x2 - x1, which is the panel width but also its
        // center, because the panel starts at a quarter of the screen: width 480 gives 240.
        if (page == START_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Modifiable Armor", x2 - x1, y1 + 1, Color.RED.getRGB());

            // Body text wraps at the panel width, starting at the panel's left edge.
            field_146289_q.func_78279_b("Welcome to Modifiable Armor. This mod was created by me - Quillbrook. This book will teach you everything you need to know about my mod.\n\n" +
                    "This mod is all about creating your own armor. How this works, what you have to do, and everything else, that's what you can find on the next pages.", x1, y1 + 18, x2 - x1, 0);
        } else if (page == ASSEMBLER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Assembler Block", x2 - x1, y1 + 1, Color.RED.getRGB());

            // Each recipe is drawn first and then asked which stack is under the mouse. The
            // func_146285_a override below drops a null result, so the result can be passed on
            // unchecked.
            AssemblerRecipes.ASSEMBLER_RECIPE.renderRecipe(x1, y1 + 15);
            func_146285_a(AssemblerRecipes.ASSEMBLER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);

            // The text starts at y1 + 69, below a recipe drawn at y1 + 15, so the two do not
            // overlap.
            field_146289_q.func_78279_b("This block is the start of everything, also this block is the" + ChatFormatting.BOLD + " ONLY " + ChatFormatting.RESET + "one that can be crafted in a normal Crafting Table!\n" +
                    "Everything else in this mod gets crafted in the Assembler.", x1, y1 + 10 + 51 + 8, x2 - x1, 0);
        } else if (page == ARMOR_TABLE_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Armor Table", x2 - x1, y1 + 1, Color.RED.getRGB());

            AssemblerRecipes.ARMOR_TABLE_RECIPE.renderRecipe(x1, y1 + 15);
            func_146285_a(AssemblerRecipes.ARMOR_TABLE_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);

            field_146289_q.func_78279_b("This block is used to upgrade your armor. It has 3 slots, in the first you put the armor you want to upgrade, in the second one you put the item you want to apply to your armor." +
                    "If you have enough levels - the amount of levels you need is shown on the display - you can apply that to your armor by simply taking out your armor out of the third slot.", x1, y1 + 10 + 51 + 8, x2 - x1, 0);
        } else if (page == MAIN_RESEARCH_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Researching", x2 - x1, y1 + 1, Color.RED.getRGB());

            field_146289_q.func_78279_b("The third big thing in this mod is researching. You won't be able to add all that fancy stuff to your armor without having the right knowledge." +
                    "\nYou will get this knowledge by pressing the button in the upper left corner. But that consumes a few of your levels. You can't research if you don't have enough levels." +
                    " You can also always see what research state you have by simply looking in the same corner again right under the button! " +
                    "Every time you research you will find new stuff you can add to your armor. " +
                    "\nTry out!", x1, y1 + 18, x2 - x1, 0);
        } else if (page == MODIFIABLE_ARMOR_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "The Armor", x2 - x1, y1 + 1, Color.RED.getRGB());

            // The four armor recipes form a two-by-two grid: columns at x1 and x1 + 85, rows at y1
            // + 10 and y1 + 66.
            AssemblerRecipes.MOD_ARM_HELMET_RECIPE.renderRecipe(x1, y1 + 10);
            AssemblerRecipes.MOD_ARM_CHEST_RECIPE.renderRecipe(x1 + 85, y1 + 10);
            AssemblerRecipes.MOD_ARM_LEGS_RECIPE.renderRecipe(x1, y1 + 15 + 51);
            AssemblerRecipes.MOD_ARM_SHOES_RECIPE.renderRecipe(x1 + 85, y1 + 15 + 51);

            // All four hover checks run every frame, one for each recipe in the grid.
            func_146285_a(AssemblerRecipes.MOD_ARM_HELMET_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.MOD_ARM_CHEST_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.MOD_ARM_LEGS_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.MOD_ARM_SHOES_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);

            field_146289_q.func_78279_b("Also important: Sneak + Use to open the armors inventory. Or, if you are already wearing the armor, press J to open the quick armor menu.", x1, y1 + 15 + 102, x2 - x1, 0);
        } else if (page == DURABILITY_UPGRADE_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Durability Upgrade", x2 - x1, y1 + 1, Color.RED.getRGB());
            // x2 - x1 is the panel center, so shifting left by 8 centers a 16-pixel item icon
            // under the title.
            renderItem.func_175042_a(new ItemStack(ModArmMod.DURABILITY_UPGRADE), x2 - x1 - 8, y1 + 20);
            field_146289_q.func_78279_b("Properties: \nDurability: +100\n\nIf you just want to repair your armor, use diamonds!", x1, y1 + 30, x2 - x1, 0);
            AssemblerRecipes.DURABILITY_UPGRADE_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.DURABILITY_UPGRADE_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == PROTECTION_UPGRADE_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Protection Upgrade", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.PROTECTION_UPGRADE), x2 - x1 - 8, y1 + 20);
            field_146289_q.func_78279_b("Properties: \nProtection: +1", x1, y1 + 30, x2 - x1, 0);
            AssemblerRecipes.PROTECTION_UPGRADE_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.PROTECTION_UPGRADE_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == FEATHER_GROUP_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Feather Group", x2 - x1, y1 + 1, Color.RED.getRGB());

            field_146289_q.func_78279_b("Properties: \nGliding: +1\n\n\nA feather group allows you to glide in the air for a time, the more feather groups you add to your chestplate, the longer you will be able to glide!", x1, y1 + 30, x2 - x1, 0);
            // The chestplate icon sits 100 pixels right of the panel edge, level with the start of
            // the property text.
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 100, y1 + 30);

            AssemblerRecipes.FEATHER_GROUP_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.FEATHER_GROUP_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == CAMOUFLAGE_UPGRADE_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Camouflage Upgrade", x2 - x1, y1 + 1, Color.RED.getRGB());

            field_146289_q.func_78279_b("The camouflage upgrade allows you to change the visual appearance of your armor. Open your item's gui to change this property.\nYou can use any dye to craft this item!", x1, y1 + 18, x2 - x1, 0);

            AssemblerRecipes.CAMOUFLAGE_UPGRADE_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.CAMOUFLAGE_UPGRADE_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == JUMP_BOOST_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Jump Boost", x2 - x1, y1 + 1, Color.RED.getRGB());
            field_146289_q.func_78279_b("Properties: \nJump boost: +1\n\n\nA Spring allows you to jump higher with your shoes!", x1, y1 + 30, x2 - x1, 0);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 100, y1 + 30);

            AssemblerRecipes.SPRING_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.SPRING_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == WALL_CLIMBING_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Wall Climbing", x2 - x1, y1 + 1, Color.RED.getRGB());
            field_146289_q.func_78279_b("Properties: \nWall Climbing: +5sec\n\n\nAdding a slime ball to your shoes allows you climbing like a spider.", x1, y1 + 30, x2 - x1, 0);
            // Placed 17 pixels left of the shoes icon, one 16-pixel icon plus a one-pixel gap. The
            // same 17-pixel stride lines up icon rows on the later pages.
            renderItem.func_175042_a(new ItemStack(Items.field_151123_aH), x1 + 100 - 17, y1 + 30);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 100, y1 + 30);
        } else if (page == SPS_UPGRADE_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Stranger Protection System", x2 - x1, y1 + 1, Color.RED.getRGB());
            field_146289_q.func_78279_b("Maybe you don't want other players to steal your armor. For that reason you can add a SPS to your armor. " +
                            "If activated and another player wears your armor, he will die.",
                    x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.SPS_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.SPS_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == SILENCER_MK1_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Silencer MK.1", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.SILENCER_MK1), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("If you like sneaking and stealth, well, this is the perfect item for you. It muffles all your steps, as long as you walk!", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.SILENCER_MK1_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.SILENCER_MK1_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == NIGHT_VISION_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Night Vision", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.NIGHT_VISION_GLASSES), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_HELMET), x1 + 17, y1 + 10);

            // The two recipes are stacked vertically, with the second 51 pixels below the first,
            // the same vertical step the armor grid uses.
            AssemblerRecipes.NIGHT_VISION_LENS_RECIPE.renderRecipe(x1, y1 + 30);
            func_146285_a(AssemblerRecipes.NIGHT_VISION_LENS_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);

            AssemblerRecipes.NIGHT_VISION_GLASSES_RECIPE.renderRecipe(x1, y1 + 30 + 51);
            func_146285_a(AssemblerRecipes.NIGHT_VISION_GLASSES_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == JUMP_BOOSTER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Jump Booster", x2 - x1, y1 + 1, Color.gray.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.JUMP_BOOSTER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 17, y1 + 10);

            field_146289_q.func_78279_b("When applied to your shoes, this will allow you to do double jumps. Just tap jump another time in the air!", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.JUMP_BOOSTER_RECIPE.renderRecipe(x1, y1 + 60);
            func_146285_a(AssemblerRecipes.JUMP_BOOSTER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == JET_PACK_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Jet Packs", x2 - x1, y1 + 1, Color.RED.getRGB());

            renderItem.func_175042_a(new ItemStack(ModArmMod.SINGLE_JET), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.JET_PACK), x1 + 17, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 34, y1 + 10);

            field_146289_q.func_78279_b("A pair of jets (or one) on your back is a very nice way of traveling fast. Also you have found a good way of optimizing your jets, so they consume only a bit redstone. However, they do consume redstone!", x1, y1 + 30, x2 - x1, 0);

            // The two jet recipes sit side by side, using the same 85-pixel column offset as the
            // armor grid.
            AssemblerRecipes.SINGLE_JET_RECIPE.renderRecipe(x1, y1 + 90);
            func_146285_a(AssemblerRecipes.SINGLE_JET_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);

            AssemblerRecipes.JET_PACK_RECIPE.renderRecipe(x1 + 85, y1 + 90);
            func_146285_a(AssemblerRecipes.JET_PACK_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == FALL_REDUCER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Fall Reducer", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.FALL_REDUCER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 34, y1 + 10);

            field_146289_q.func_78279_b("The fall reducer is great if you like falling down from mountains. The more fall-reducers you add to your shoes, the less fall-damage you will get. Have fun", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.FALL_REDUCER_RECIPE.renderRecipe(x1, y1 + 90);
            func_146285_a(AssemblerRecipes.FALL_REDUCER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == SPEED_BOOSTER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Speed Booster", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.SPEED_BOOSTER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_LEGS), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("Properties: \nSpeed: +10%\n\n" + "The speed booster helps you with walking, and as a result of that, you can walk faster.", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.SPEED_BOOSTER_RECIPE.renderRecipe(x1, y1 + 90);
            func_146285_a(AssemblerRecipes.SPEED_BOOSTER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == THORNS_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Thorns", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.DIAMOND_THORNS), x1, y1 + 10);

            field_146289_q.func_78279_b("Properties: \nThorns: +1\n\n"
                    + "If you don't like getting attacked, there is a good way of preventing that. Applying some diamond thorns on your armor, will definitely help. "
                    + "This will always damage you enemy when it is attacking you.", x1, y1 + 30, x2 - x1, 0);

            // All three thorns recipes share one row at recipeY, placed at x1, x1 + 78 and x1 +
            // 158. They are drawn first, and the hover checks follow.
            int recipeY = y1 + 104;

            AssemblerRecipes.DIAMOND_HAMMER_RECIPE.renderRecipe(x1, recipeY);
            AssemblerRecipes.DIAMOND_FRAGMENT_RECIPE.renderRecipe(x1 + 68 + 10, recipeY);
            AssemblerRecipes.DIAMOND_THORNS_RECIPE.renderRecipe(x1 + 153 + 5, recipeY);
            func_146285_a(AssemblerRecipes.DIAMOND_FRAGMENT_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.DIAMOND_HAMMER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.DIAMOND_THORNS_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == FROST_CORE_PAGE) {
            // This color has no alpha byte. The vanilla font renderer treats a color whose top
            // bits are zero as fully opaque, so the title still shows.
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Frost Core", x2 - x1, y1 + 1, 0x9999FF);
            field_146289_q.func_78279_b("Properties:\nFrosty Radius: +3\nWhile having the frost core activated, you can walk over water. "
                    + "The frost core needs snow blocks or ice blocks to cool, to apply them, easily add them inm the armor modifier.\nSnow Block: +100 frost blocks\n"
                    + "Ice Block: +500 frost blocks\nPacked Ice: +1000 frost blocks", x1, y1 + 30, x2 - x1, 0);
            renderItem.func_175042_a(new ItemStack(ModArmMod.FROST_CORE), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 17, y1 + 10);

            AssemblerRecipes.FROST_CORE_RECIPE.renderRecipe(x1, y1 + 114);
            func_146285_a(AssemblerRecipes.FROST_CORE_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == WATER_SHIELD_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Water Shield", x2 - x1, y1 + 1, Color.CYAN.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.WATER_SHIELD), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 17, y1 + 10);

            field_146289_q.func_78279_b("Properties:\nWater Shield: +1\n" + "If you like traveling under water, this is the right thing for you. It creates a shield made of "
                    + "air, and so it allows you to do steps under water way easier. ", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.WATER_SHIELD_RECIPE.renderRecipe(x1, y1 + 114);
            func_146285_a(AssemblerRecipes.WATER_SHIELD_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == DIVING_EQUIP_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Diving Equipment", x2 - x1, y1 + 1, Color.CYAN.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.DIVING_EQUIPMENT), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.AIR_CONTAINER), x1 + 17, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_HELMET), x1 + 34, y1 + 10);


            field_146289_q.func_78279_b("Properties:\n" + "If you like traveling under water, this is also the right thing for you. This gear allows you to breathe underwater. I mean as long as you have air in your containers." +
                    "Your air increases automatically while your head is not underwater. Adding more capacity to your diving gear works by easily add more air containers to your helmet.", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.AIR_CONTAINER_RECIPE.renderRecipe(x1, y1 + 114);
            // The air container recipe is on the left and the diving equipment recipe 78 pixels to
            // its right, both on the row at y1 + 114.
            AssemblerRecipes.DIVING_EQUIP_RECIPE.renderRecipe(x1 + 68 + 10, y1 + 114);
            func_146285_a(AssemblerRecipes.AIR_CONTAINER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
            func_146285_a(AssemblerRecipes.DIVING_EQUIP_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == PLASMA_SHIELD_MK1_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Plasma Shield Mk1", x2 - x1, y1 + 1, Color.CYAN.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.PLASMA_SHIELD_MK1), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("The plasma shield is a very expensive device. "
                    + "But actually it protects you from incoming damage as long as the plasma shield is active. "
                    + "After too much damage your plasma shield will automatically shut down. "
                    + "Don't worry, after a short time it will regenerate itself.", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.PLASMA_SHIELD_MK1_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.PLASMA_SHIELD_MK1_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == MINING_BOOSTER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Mining Booster", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.MINING_BOOSTER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("Properties:\nMining Boost: +10%\n\n" + "The Mining Booster allows you to mine faster!", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.MINING_BOOSTER_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.MINING_BOOSTER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == DAMAGE_BOOSTER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Damage Booster", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.DAMAGE_BOOSTER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("Properties: \nBase Damage: +0.5\n\nThe damage booster allows you to deal more damage with your hits.", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.DAMAGE_BOOSTER_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.DAMAGE_BOOSTER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == SILENCER_MK2_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Silencer MK.2", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.SILENCER_MK2), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_SHOES), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("If you already enjoyed using silencer mk.1, then this is now the ultimate upgrade. All your steps are now muffled, even if you are sprinting!", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.SILENCER_MK2_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.SILENCER_MK2_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == ELYTRA_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Elytra", x2 - x1, y1 + 1, Color.gray.getRGB());
            renderItem.func_175042_a(new ItemStack(Items.field_185160_cR), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("You probably already know the elytra. By adding it to your armor, you will be able to do the same staff as you would be able if you worn it.", x1, y1 + 30, x2 - x1, 0);
        } else if (page == AUTO_CLIMBER_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Auto Climber", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.AUTO_CLIMBER), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_LEGS), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("The auto climber helps you climbing up blocks. When activated, it allows you to walk up one block easily without having to jump!", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.AUTO_CLIMBER_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.AUTO_CLIMBER_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        } else if (page == PLASMA_SHIELD_MK2_PAGE) {
            func_73732_a(field_146289_q, ChatFormatting.BOLD + "Plasma Shield Mk2", x2 - x1, y1 + 1, Color.RED.getRGB());
            renderItem.func_175042_a(new ItemStack(ModArmMod.PLASMA_SHIELD_MK2), x1, y1 + 10);
            renderItem.func_175042_a(new ItemStack(ModArmMod.ARMOR_CHESTPLATE), x1 + 17, y1 + 10);
            field_146289_q.func_78279_b("After you added the plasma shield mk1, you might want more. As you see, you get more." +
                    "\nIt now comes with all this cool new stuff:\n+100% durability\nProtection against: fire, wither\nRegenerates twice as fast", x1, y1 + 30, x2 - x1, 0);

            AssemblerRecipes.PLASMA_SHIELD_MK2_RECIPE.renderRecipe(x1, y1 + 100);
            func_146285_a(AssemblerRecipes.PLASMA_SHIELD_MK2_RECIPE.onHovered(mouseX, mouseY), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146285_a(ItemStack stack, int x, int y) {
        // The parent tooltip code reads from the stack it is given, so only non-null stacks are
        // passed on. This lets every page hand over an onHovered result without checking it.
        if (stack != null) super.func_146285_a(stack, x, y);
    }

    /**
     * The ids match the buttons' positions in the list built by initGui, which func_73876_c relies
     * on.
     */
    private static final int BUTTON_RESEARCH = 0;
    private static final int BUTTON_PREV_PAGE = 1;
    private static final int BUTTON_NEXT_PAGE = 2;

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Clicks do nothing without the capability, or before the first tick after initGui has set
        // prevResearchState.
        if (player.hasCapability(ModArmMod.MA_CAP, null) && prevResearchState != -1) {
            IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
            switch (button.field_146127_k) {
                case BUTTON_RESEARCH:
                    // This asks the server for state s + 1. The local capability still reads s at
                    // this point, so page = s + 5 is the first page the new state unlocks. From
                    // state 0, the book jumps to page 5, DURABILITY_UPGRADE_PAGE, which the limit
                    // s + 1 + 4 = 5 allows.
                    ModArmMod.network.sendToServer(new ResearchStateMessageToServer(cap.getResearchState() + 1));
                    page = cap.getResearchState() + 5;
                    break;
                case BUTTON_PREV_PAGE:
                    // Stops at START_PAGE, so pressing Previous on the first page does nothing.
                    if (page > START_PAGE) {
                        page--;
                    }
                    break;
                case BUTTON_NEXT_PAGE:
                    // The first condition caps `page` at research state + 4: state 0 allows pages
                    // 0 to 4, and state 23 allows up to 27. The second condition keeps `page` at
                    // or below 27 even if the state reported by the capability is higher.
                    if (page < cap.getResearchState() + 4 && page < PLASMA_SHIELD_MK2_PAGE) {
                        page++;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void func_146281_b() {
        // Sent on every close, even if the page never changed. initGui later reads it back from
        // the capability when the screen is next opened.
        ModArmMod.network.sendToServer(new SetLastOpenedPageMessageToServer(page));
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps a single-player world running while the book is open.
        return false;
    }
}
