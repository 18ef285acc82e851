/*
 * Builds a two-page client screen for one modifiable armor stack, found by invType and slotID, and
 * turns clicks into NBT changes. Every method looks the stack up again and reads its tag through
 * NBTTagCompounds.createOrGetNBT, so nothing about the stack is cached between calls. The page
 * field is the only state that changes: func_73866_w_ rebuilds the button list for it, and
 * func_146284_a reads it to decide what a button id means and rebuilds after each change. Page 0
 * is only kept while the tag has Camouflage. Each change goes through changeNBTTag, which writes
 * the local tag and sends the same key and value to the server.
 */
package de.ixralia.modifiable_armor.client.gui;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;
import de.ixralia.modifiable_armor.network.ChangeNBTDataMessageToServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;

public class GuiArmor extends GuiScreen {

    /**
     * Set once when the screen object is built, and player below is read from it at the same
     * moment, so the screen keeps that player reference for its whole life.
     */
    private Minecraft mc = Minecraft.func_71410_x();

    private EntityPlayer player = mc.field_71439_g;

    /**
     * 0 is the camouflage texture page and 1 is the toggle page. func_73866_w_ forces 1 whenever
     * page 0 cannot be kept, so no other value survives a rebuild.
     */
    private int page = 0;

    /**
     * Chooses where the stack is read. 0 is slot slotID of the main inventory via func_70301_a, 1
     * is index slotID of the list field_70460_b, and any other value is the off-hand stack. In
     * that last case slotID is not used for the lookup but is still sent to the server by
     * changeNBTTag.
     */
    private int invType;
    private int slotID;

    public GuiArmor(int invType, int slotID) {
        this.invType = invType;
        this.slotID = slotID;
    }

    /**
     * Button ids for page 0. They reuse the values 0 to 7 that the page 1 ids below also use, so
     * an id only has meaning together with page, which func_146284_a checks before switching.
     */
    private final int CAM_LEATHER_BUTTON = 0;
    private final int CAM_CHAIN_BUTTON = 1;
    private final int CAM_GOLD_BUTTON = 2;
    private final int CAM_IRON_BUTTON = 3;
    private final int CAM_DIAMOND_BUTTON = 4;
    private final int CAM_VOID_BUTTON = 5;
    private final int CAM_OTHER_BUTTON = 6;
    private final int MORE_BUTTON = 7;

    /**
     * Button ids for page 1. BACK_BUTTON shares 0 with CAM_LEATHER_BUTTON, and the two never sit
     * on the same page.
     */
    private final int BACK_BUTTON = 0;
    private final int TOGGLE_GLIDING_BUTTON = 1;
    private final int TOGGLE_WALL_CLIMBING = 2;
    private final int TOGGLE_JUMP_BOOST = 3;
    private final int TOGGLE_SPS = 4;
    private final int TOGGLE_NIGHT_VISION = 5;
    private final int TOGGLE_JET = 6;
    private final int TOGGLE_FROST_CORE = 7;
    private final int TOGGLE_WATER_SHIELD = 8;
    private final int TOGGLE_DIVING_EQUIP = 9;
    private final int TOGGLE_PLASMA_SHIELD = 10;
    private final int TOGGLE_DAMAGE_BOOSTER = 11;
    private final int TOGGLE_SILENCER = 12;
    private final int TOGGLE_SPEED_BOOSTER = 13;
    private final int TOGGLE_ELYTRA = 14;
    private final int TOGGLE_JUMP_BOOSTER = 15;
    private final int TOGGLE_FALL_REDUCER = 16;
    private final int TOGGLE_AUTO_CLIMBER = 17;
    private final int TOGGLE_MINING_BOOSTER = 18;
    private final int TOGGLE_THORNS = 19;

    /**
     * Rebuilds field_146292_n from scratch for the current page and the stack's current tag.
     * func_146284_a calls it again after every page switch and toggle, so the labels show the new
     * state.
     */
    @Override
    public void func_73866_w_() {
        ItemStack theStack;
        if (invType == 0) {
            theStack = player.field_71071_by.func_70301_a(slotID);
        } else if (invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);
        // Stays on page 0 only when page is already 0 and the armor has Camouflage; from page 1
        // this always lands on 1. MORE_BUTTON and BACK_BUTTON therefore set page before calling
        // in.
        if (page == 0 && nbt.func_74767_n("Camouflage")) {
            page = 0;
        } else {
            page = 1;
        }

        // Cleared first because this runs repeatedly on the same screen; without it each toggle
        // would add another copy of every button.
        this.field_146292_n.clear();

        int x, y;

        if (page == 0) {
            if (nbt.func_74767_n("Camouflage")) {
                // Column of seven 140-wide camouflage buttons. y is advanced before each use, so
                // with field_146295_m 240, y starts at 30 and the buttons sit at 50, 70, up to
                // 170.
                x = field_146294_l / 2 - 180;
                y = field_146295_m / 2 - 90;
                this.field_146292_n.add(new GuiButton(CAM_LEATHER_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_leather_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_CHAIN_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_chain_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_GOLD_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_gold_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_IRON_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_iron_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_DIAMOND_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_diamond_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_VOID_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_void_texture.text")));
                this.field_146292_n.add(new GuiButton(CAM_OTHER_BUTTON, x, y += 20, 140, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_other_texture.text")));
            }
            // MORE_BUTTON switches to page 1. It sits right of the camouflage column, at
            // field_146294_l / 2 + 40 and field_146295_m / 2 - 10.
            this.field_146292_n.add(new GuiButton(MORE_BUTTON, field_146294_l / 2 + 40, field_146295_m / 2 - 10, 120, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.other_options_button.text")));
        } else if (page == 1) {
            // Page 1 buttons are gathered here with position 0,0 and width field_146294_l / 3. The
            // grid loop below sets their real x and y after sorting.
            List<GuiButton> buttons = new ArrayList<>();

            // A toggle appears only when its upgrade is present, which is an int above 0 for some
            // keys and a boolean for others. The label is filled with
            // ModifiableArmorPart.activeOrNot of the matching Active flag, the same flag the click
            // flips.
            if (nbt.func_74762_e("Gliding") > 0)
                buttons.add(new GuiButton(TOGGLE_GLIDING_BUTTON, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_gliding_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("GlidingActive")))));
            if (nbt.func_74762_e("JumpBoost") > 0)
                buttons.add(new GuiButton(TOGGLE_JUMP_BOOST, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_jump_boost_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("JumpBoostActive")))));
            if (nbt.func_74767_n("NightVision"))
                buttons.add(new GuiButton(TOGGLE_NIGHT_VISION, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_night_vision_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("NightVisionActive")))));
            if (nbt.func_74767_n("Jet"))
                buttons.add(new GuiButton(TOGGLE_JET, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_jet_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("JetActive")))));
            if (nbt.func_74762_e("WallClimbing") > 0)
                buttons.add(new GuiButton(TOGGLE_WALL_CLIMBING, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_wall_climbing_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("WallClimbingActive")))));
            // The SPS toggle is not gated by an upgrade key. It appears only when the value
            // func_186857_a reads for "Original Owner" equals the player's func_110124_au().
            if (nbt.func_186857_a("Original Owner").equals(player.func_110124_au()))
                buttons.add(new GuiButton(TOGGLE_SPS, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_sps_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("SPSActive")))));
            // FrostCore gates this button, but the flag it shows and flips is FrostWalkerActive,
            // matching func_146284_a.
            if (nbt.func_74762_e("FrostCore") > 0)
                buttons.add(new GuiButton(TOGGLE_FROST_CORE, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_frost_walker_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("FrostWalkerActive")))));
            if (nbt.func_74762_e("WaterShield") > 0)
                buttons.add(new GuiButton(TOGGLE_WATER_SHIELD, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_water_shield_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("WaterShieldActive")))));
            if (nbt.func_74767_n("DivingEquip"))
                buttons.add(new GuiButton(TOGGLE_DIVING_EQUIP, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_diving_equip_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("DivingEquipActive")))));
            if (nbt.func_74767_n("PlasmaShield"))
                buttons.add(new GuiButton(TOGGLE_PLASMA_SHIELD, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_plasma_shield_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("PlasmaShieldActive")))));
            if (nbt.func_74762_e("DamageBooster") > 0)
                buttons.add(new GuiButton(TOGGLE_DAMAGE_BOOSTER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_damage_booster_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("DamageBoosterActive")))));
            if (nbt.func_74762_e("SpeedBooster") > 0)
                buttons.add(new GuiButton(TOGGLE_SPEED_BOOSTER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_speed_booster_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("SpeedBoosterActive")))));
            // Either silencer key enables the one shared SilencerActive toggle.
            if (nbt.func_74767_n("SilencerMk1") || nbt.func_74767_n("SilencerMk2"))
                buttons.add(new GuiButton(TOGGLE_SILENCER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_silencer_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("SilencerActive")))));
            if (nbt.func_74767_n("Elytra"))
                buttons.add(new GuiButton(TOGGLE_ELYTRA, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_elytra_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("ElytraActive")))));
            if (nbt.func_74767_n("JumpBooster"))
                buttons.add(new GuiButton(TOGGLE_JUMP_BOOSTER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_jump_booster_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("JumpBoosterActive")))));
            if (nbt.func_74767_n("FallReducer"))
                buttons.add(new GuiButton(TOGGLE_FALL_REDUCER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_fall_reducer_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("FallReducerActive")))));
            if (nbt.func_74767_n("AutoClimber"))
                buttons.add(new GuiButton(TOGGLE_AUTO_CLIMBER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_auto_climber_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("AutoClimberActive")))));
            if (nbt.func_74762_e("MiningBooster") > 0)
                buttons.add(new GuiButton(TOGGLE_MINING_BOOSTER, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_mining_booster_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("MiningBoosterActive")))));
            if (nbt.func_74762_e("Thorns") > 0)
                buttons.add(new GuiButton(TOGGLE_THORNS, 0, 0, field_146294_l / 3, 20, I18n.func_135052_a("tooltip.modifiable_armor_general_thorns_info.text", ModifiableArmorPart.activeOrNot(nbt.func_74767_n("ThornsActive")))));

            // Vertical offset for the grid: 20 when the back button takes the top row, 0
            // otherwise.
            int yPlus = 0;

            if (nbt.func_74767_n("Camouflage")) {
                yPlus = 20;
                // BACK_BUTTON is only offered with Camouflage, because without it the rebuild
                // would send page 0 straight back to 1.
                this.field_146292_n.add(new GuiButton(BACK_BUTTON, 0, 0, 50, 20, I18n.func_135052_a("gui.modifiable_armor.gui_armor.back_button.text")));
            } else if (buttons.size() == 0) {
                // With no Camouflage and no toggles there is nothing to show, so mc.func_71381_h()
                // is called. The code below still runs on the empty list.
                mc.func_71381_h();
            }

            // Orders toggles by their label text, so the grid follows the translated strings
            // rather than the id order.
            buttons.sort(new ButtonComparator());

            int column = 0;
            int row = 0;

            // three buttons per row
            for (GuiButton button : buttons) {
                // column resets before the fourth button of a row is placed, so the button at
                // index n goes to column n % 3 and row n / 3.
                if (column == 3) {
                    column = 0;
                    row++;
                }

                // Multiplying before dividing keeps the columns at thirds of the width. With
                // field_146294_l 901, column 2 starts at 1802 / 3 = 600, and the button at index 4
                // sits at column 1, row 1, y = yPlus + 20.
                button.field_146128_h = column * field_146294_l / 3;
                button.field_146129_i = yPlus + row * 20;
                this.field_146292_n.add(button);
                column++;
            }
        }
    }

    /**
     * Draws the base screen first, then the camouflage info line, then hover text for any button
     * under the mouse, so tooltips paint over the buttons.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        ItemStack theStack;
        if (invType == 0) {
            theStack = player.field_71071_by.func_70301_a(slotID);
        } else if (invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);

        if (page == 0) {
            if (nbt.func_74767_n("Camouflage")) {
                String s = I18n.func_135052_a("tooltip.modifiable_armor_camouflage_info.text");
                // Drawn with colour 0 at field_146294_l / 2 - 110, field_146295_m / 2 - 80, above
                // the camouflage column.
                func_73732_a(field_146289_q, s, (field_146294_l / 2 - 160 + 50), field_146295_m / 2 - 80, 0);
            }
        }

        // Checked on every frame; buttonHovered decides which ids actually get text.
        for (GuiButton button : this.field_146292_n) {
            if (button.func_146115_a()) {
                buttonHovered(button, mouseX, mouseY);
            }
        }
    }


    /**
     * Only re-fetches the stack and passes it to NBTTagCompounds.createOrGetNBT. The returned tag
     * is discarded, so any effect comes from that helper.
     */
    @Override
    public void func_73876_c() {
        ItemStack theStack;
        if (invType == 0) {
            theStack = player.field_71071_by.func_70301_a(slotID);
        } else if (invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompounds.createOrGetNBT(theStack);
    }

    /**
     * Maps a clicked button id to an action, reading page first because ids overlap between pages.
     * nbt is read once here, so each toggle flips the value the tag held at click time.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        ItemStack theStack;
        if (invType == 0) {
            theStack = player.field_71071_by.func_70301_a(slotID);
        } else if (invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);

        if (page == 0) {

            switch (button.field_146127_k) {
                case CAM_LEATHER_BUTTON: {
                    // Camouflage presets only store a name in RenderTexture. The screen is not
                    // rebuilt, since no page 0 label depends on it.
                    changeNBTTag("RenderTexture", "Leather");
                    break;
                }
                case CAM_CHAIN_BUTTON: {
                    changeNBTTag("RenderTexture", "Chain");
                    break;
                }
                case CAM_GOLD_BUTTON: {
                    changeNBTTag("RenderTexture", "Gold");
                    break;
                }
                case CAM_IRON_BUTTON: {
                    changeNBTTag("RenderTexture", "Iron");
                    break;
                }
                case CAM_DIAMOND_BUTTON: {
                    changeNBTTag("RenderTexture", "Diamond");
                    break;
                }
                case CAM_VOID_BUTTON: {
                    changeNBTTag("RenderTexture", "Void");
                    break;
                }
                case CAM_OTHER_BUTTON: {

                    // take the texture of the armor in the slot to the left
                    int cSlotID = player.field_71071_by.func_184429_b(theStack);

                    // The slot holding this stack is looked up in the player inventory. The check
                    // skips slot 0, which has no left neighbour, and any negative result, and in
                    // those cases the click does nothing.
                    if (cSlotID > 0) {
                        // The neighbour is always read from the main inventory at cSlotID - 1,
                        // whatever invType is.
                        ItemStack stack = player.field_71071_by.func_70301_a(cSlotID - 1);
                        // If the neighbour is not ItemArmor, the player only gets a chat message
                        // and RenderTexture stays as it was.
                        if (stack.func_77973_b() instanceof ItemArmor) {

                            ItemArmor armor = (ItemArmor) stack.func_77973_b();
                            // Asks the item for its own texture path for its slot. The fallback
                            // builds textures/models/armor/<material name>_layer_2.png for LEGS
                            // and _layer_1.png for any other slot.
                            String texture = stack.func_77973_b().getArmorTexture(stack, player, armor.func_185083_B_(), null);
                            // Vanilla armor gives null and is drawn with its material's layer.
                            changeNBTTag("RenderTexture", texture != null ? texture : "textures/models/armor/" + armor.func_82812_d().func_179242_c() + "_layer_" + (armor.func_185083_B_() == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png");

                        } else mc.field_71439_g.func_145747_a(new TextComponentString(I18n.func_135052_a("gui.modifiable_armor.gui_armor.cam_armor_not_found.text")));
                    }
                    break;
                }
                case MORE_BUTTON: {
                    // page is set before rebuilding so that func_73866_w_ takes its page 1 branch.
                    page = 1;
                    func_73866_w_();
                    break;
                }
            }
        } else if (page == 1) {

            switch (button.field_146127_k) {
                case BACK_BUTTON: {
                    // The rebuild keeps page 0 only if the tag still has Camouflage, which is also
                    // the only case in which BACK_BUTTON exists.
                    page = 0;
                    func_73866_w_();
                    break;
                }
                case TOGGLE_GLIDING_BUTTON: {
                    // Every toggle negates its flag, sends the result through changeNBTTag and
                    // rebuilds so the label shows it. For example, GlidingActive true is written
                    // as false.
                    changeNBTTag("GlidingActive", !nbt.func_74767_n("GlidingActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_WALL_CLIMBING: {
                    changeNBTTag("WallClimbingActive", !nbt.func_74767_n("WallClimbingActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_JUMP_BOOST: {
                    changeNBTTag("JumpBoostActive", !nbt.func_74767_n("JumpBoostActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_SPS: {
                    changeNBTTag("SPSActive", !nbt.func_74767_n("SPSActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_NIGHT_VISION: {
                    changeNBTTag("NightVisionActive", !nbt.func_74767_n("NightVisionActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_JET: {
                    changeNBTTag("JetActive", !nbt.func_74767_n("JetActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_FROST_CORE: {
                    // The FrostCore button flips FrostWalkerActive, the key its label reads.
                    changeNBTTag("FrostWalkerActive", !nbt.func_74767_n("FrostWalkerActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_WATER_SHIELD: {
                    changeNBTTag("WaterShieldActive", !nbt.func_74767_n("WaterShieldActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_DIVING_EQUIP: {
                    changeNBTTag("DivingEquipActive", !nbt.func_74767_n("DivingEquipActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_PLASMA_SHIELD: {
                    changeNBTTag("PlasmaShieldActive", !nbt.func_74767_n("PlasmaShieldActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_DAMAGE_BOOSTER: {
                    changeNBTTag("DamageBoosterActive", !nbt.func_74767_n("DamageBoosterActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_SILENCER: {
                    changeNBTTag("SilencerActive", !nbt.func_74767_n("SilencerActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_SPEED_BOOSTER: {
                    changeNBTTag("SpeedBoosterActive", !nbt.func_74767_n("SpeedBoosterActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_ELYTRA: {
                    changeNBTTag("ElytraActive", !nbt.func_74767_n("ElytraActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_JUMP_BOOSTER: {
                    changeNBTTag("JumpBoosterActive", !nbt.func_74767_n("JumpBoosterActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_FALL_REDUCER: {
                    changeNBTTag("FallReducerActive", !nbt.func_74767_n("FallReducerActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_AUTO_CLIMBER: {
                    changeNBTTag("AutoClimberActive", !nbt.func_74767_n("AutoClimberActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_MINING_BOOSTER: {
                    changeNBTTag("MiningBoosterActive", !nbt.func_74767_n("MiningBoosterActive"));
                    func_73866_w_();
                    break;
                }
                case TOGGLE_THORNS: {
                    changeNBTTag("ThornsActive", !nbt.func_74767_n("ThornsActive"));
                    func_73866_w_();
                }
            }
        }
    }

    /**
     * Only CAM_OTHER_BUTTON on page 0 has hover text, passed as a one-line list to func_146283_a
     * at the mouse position. Every other id is ignored.
     */
    public void buttonHovered(GuiButton button, int mouseX, int mouseY) {
        if (page == 0) {

            switch (button.field_146127_k) {
                case CAM_OTHER_BUTTON: {
                    func_146283_a(Collections.singletonList("This button will make your armor take the texture of the armor in the left slot next to the slot where your armor is right now!"), mouseX, mouseY);
                    break;
                }
            }
        }
    }

    /**
     * Boolean and String values are written into the local tag, while any other type is only sent
     * to the server. The local write lets the rebuild that follows each toggle read the new value
     * straight from the stack.
     */
    public void changeNBTTag(String key, Object newData) {
        ItemStack theStack;
        if (invType == 0) {
            theStack = player.field_71071_by.func_70301_a(slotID);
        } else if (invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);

        if (newData instanceof Boolean)
            nbt.func_74757_a(key, (boolean) newData);
        else if (newData instanceof String)
            nbt.func_74778_a(key, (String) newData);

        // The message carries slotID and invType rather than the stack, so the server side has to
        // resolve the same slot.
        ModArmMod.network.sendToServer(new ChangeNBTDataMessageToServer(slotID, invType, key, newData));
    }

    /**
     * Compares field_146126_j, the text each button was built with, using compareTo. This is the
     * order used to sort the page 1 toggles.
     */
    public static class ButtonComparator implements Comparator<GuiButton> {

        @Override
        public int compare(GuiButton o1, GuiButton o2) {
            return o1.field_146126_j.compareTo(o2.field_146126_j);
        }
    }
}
