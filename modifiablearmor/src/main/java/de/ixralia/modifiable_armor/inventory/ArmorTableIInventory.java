/*
 * Builds the output of a three-slot upgrade table each time update is called. Slot 0 must hold a
 * ModifiableArmorPart and slot 1 holds the ingredient. Slot 2 is rebuilt from scratch as the stack
 * from slots[0].func_77946_l(), with some tag values changed. A player whose display-name flag is
 * missing from the piece can first mark it as theirs. A marked piece then accepts one upgrade,
 * chosen by the slot 1 item, gated by the research state in the player's MA_CAP capability and by
 * a cost kept in currentLevelNeeded and exposed as id 0.
 */
package de.ixralia.modifiable_armor.inventory;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;
import de.ixralia.modifiable_armor.network.ExpNeededMessageToClient;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ArmorTableIInventory extends AbstractIInventory {

    /**
     * Fixed cost of the marking step in update, charged when slot 0 lacks the player's name flag
     * and slots[1].func_190926_b() is true.
     */
    public static final int EXP_REQ_RESEARCH_ARMOR = 5;

    /**
     * Cost of whatever slots 0 and 1 currently produce. update zeroes it and each matching branch
     * overwrites it, so 0 means either no applicable combination or the FrostBlocks refill, which
     * has no cost. It is compared against user.field_71068_ca unless
     * user.field_71075_bZ.field_75098_d is set.
     */
    private int currentLevelNeeded;
    /**
     * Last cost sent to the client. It starts at 0 like currentLevelNeeded, so nothing is sent
     * until a non-zero cost has been computed once.
     */
    private int prevNeededLevels;

    /**
     * Threshold for the Items.field_185160_cR branch in update, compared against
     * cap.getResearchState() like the thresholds below.
     */
    public static final int MIN_ELYTRA_RS_LVL = 19000000;

    /**
     * Each MIN_*_RS_LVL value is the lowest cap.getResearchState() at which update accepts the
     * matching slot 1 item. A lower state makes that else-if test false, so evaluation moves on to
     * the later branches instead.
     */
    public static final int MIN_DURABILITY_UPGRADE_RS_LVL = 1;
    public static final int MIN_PROTECTION_UPGRADE_RS_LVL = 2;
    public static final int MIN_GLIDING_UPGRADE_RS_LVL = 3;
    public static final int MIN_CAMOUFLAGE_UPGRADE_RS_LVL = 4;
    public static final int MIN_JUMP_BOOST_UPGRADE_RS_LVL = 5;
    public static final int MIN_WALL_CLIMBING_UPGRADE_RS_LVL = 6;
    public static final int MIN_SPS_UPGRADE_RS_LVL = 7;
    public static final int MIN_SILENCER_MK1_RS_LVL = 8;
    public static final int MIN_NIGHT_VISION_UPGRADE_RS_LVL = 9;
    public static final int MIN_JUMP_BOOSTER_RS_LVL = 10;
    public static final int MIN_JETS_RS_LVL = 11;
    public static final int MIN_FALL_REDUCER_RS_LVL = 12;
    public static final int MIN_SPEED_BOOSTER_RS_LVL = 13;
    public static final int MIN_THORNS_RS_LVL = 14;
    public static final int MIN_FROST_CORE_RS_LVL = 15;
    public static final int MIN_WATER_SHIELD_RS_LVL = 16;
    public static final int MIN_DIVING_GEAR_RS_LVL = 17;
    public static final int MIN_PLASMA_SHIELD_MK1_RS_LVL = 18;
    public static final int MIN_MINING_BOOSTER_RS_LVL = 19;
    public static final int MIN_DAMAGE_BOOSTER_RS_LVL = 20;
    public static final int MIN_SILENCER_MK2_RS_LVL = 21;
    public static final int MIN_AUTO_CLIMBER_RS_LVL = 22;
    public static final int MIN_PLASMA_SHIELD_MK2_RS_LVL = 23;

    /**
     * update and func_70298_a use slot indexes 0, 1 and 2, in line with the 3 handed to the
     * superclass together with the player, world and position.
     */
    public ArmorTableIInventory(World world, BlockPos pos, EntityPlayer player) {
        super(player, world, pos, 3);
    }

    /**
     * Index 2 is the slot update writes its result to. A call on it first makes the same call with
     * count 1 on slots 0 and 1, then passes the original request to the superclass. Calls on 0 or
     * 1 skip the extra step, so the recursion stops after one level.
     */
    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index == 2) {
            func_70298_a(0, 1);
            func_70298_a(1, 1);
        }
        return super.func_70298_a(index, count);
    }

    /**
     * Recomputes slot 2 and the cost from the current slots on every call. It sends the cost from
     * the previous call first and only then recalculates, so the client sees a new cost one call
     * late. user must be an EntityPlayerMP here, or the cast in the send throws
     * ClassCastException.
     */
    @Override
    public void update() {
        // Sending only on change avoids repeated messages while the slots stay the same.
        if (prevNeededLevels != currentLevelNeeded) {
            prevNeededLevels = currentLevelNeeded;
            ModArmMod.network.sendTo(new ExpNeededMessageToClient(currentLevelNeeded), (EntityPlayerMP) user);
        }
        // Resetting both before the checks means a combination that matches no branch leaves a
        // cost of 0 and slot 2 at ItemStack.field_190927_a, instead of the result of an earlier
        // combination.
        currentLevelNeeded = 0;
        slots[2] = ItemStack.field_190927_a;
        // Only a ModifiableArmorPart in slot 0 is processed; a null slot 0 or any other item keeps
        // the reset values.
        if (slots[0] != null && slots[0].func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(slots[0]);
            // The ownership flag lives in slot 0's tag under the player's display name, so each
            // player marks a piece separately. The upgrade branches are reached only once this
            // flag is true.
            boolean owner = nbt.func_74767_n(user.getDisplayNameString());
            if (!owner) {
                // Marking needs slots[1].func_190926_b() to be true; with anything else in slot 1,
                // an unmarked piece gets no result and a cost of 0.
                if (slots[1].func_190926_b()) {
                    currentLevelNeeded = ArmorTableIInventory.EXP_REQ_RESEARCH_ARMOR;
                    // Example: with user.field_71068_ca at 3, the cost of 5 is still stored and
                    // later sent, but slot 2 keeps its reset value. A set
                    // user.field_71075_bZ.field_75098_d skips the comparison.
                    if (user.field_71075_bZ.field_75098_d || user.field_71068_ca >= ArmorTableIInventory.EXP_REQ_RESEARCH_ARMOR) {
                        slots[2] = slots[0].func_77946_l();
                        // The stack placed in slot 2 carries the player's name flag set to true,
                        // which sends later updates for that piece into the upgrade branch.
                        slots[2].func_77978_p().func_74757_a(user.getDisplayNameString(), true);
                    }
                }
            } else {
                // Without the MA_CAP capability nothing is offered. That includes the FrostBlocks
                // refill, even though it needs no research.
                if (user.hasCapability(ModArmMod.MA_CAP, null)) {
                    IMACapability cap = user.getCapability(ModArmMod.MA_CAP, null);
                    // The first else-if whose test passes decides the result. Later branches are
                    // not tried, even when that branch produces nothing, for example because of
                    // the wrong part type or a flag already set.
                    if (slots[1] != null) {
                        // Two slot 1 items share this branch and its threshold: DURABILITY_UPGRADE
                        // raises durability, and Items.field_151045_i restores it.
                        if ((slots[1].func_77973_b() == ModArmMod.DURABILITY_UPGRADE || slots[1].func_77973_b() == Items.field_151045_i) && cap.getResearchState() >= ArmorTableIInventory.MIN_DURABILITY_UPGRADE_RS_LVL) {
                            if (slots[1].func_77973_b() == ModArmMod.DURABILITY_UPGRADE) {
                                // A stored multiplier of 0 means no durability upgrade yet and is
                                // read as 2. Example: the first upgrade costs (int)(4 * 2) = 8 and
                                // stores 4, the next costs 16 and stores 8, and the one after
                                // costs 32. Each adds 100 to both MaxDurability and
                                // CurrentDurability.
                                float amt = slots[0].func_77978_p().func_74762_e("Durability_Upgrade_Multiplier") == 0 ? 2.0F : slots[0].func_77978_p().func_74762_e("Durability_Upgrade_Multiplier");
                                currentLevelNeeded = (int) (4 * amt);
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("MaxDurability", slots[2].func_77978_p().func_74762_e("MaxDurability") + 100);
                                    slots[2].func_77978_p().func_74768_a("CurrentDurability", slots[2].func_77978_p().func_74762_e("CurrentDurability") + 100);
                                    slots[2].func_77978_p().func_74768_a("Durability_Upgrade_Multiplier", (int) (amt * 2));
                                }
                            } else {
                                // A diamond repairs the armor, capped at its maximum durability
                                currentLevelNeeded = 10;
                                // Fixed cost of 10. CurrentDurability is raised by 100 and then
                                // clamped to MaxDurability, so a piece at 950 of 1000 ends at
                                // 1000, and a full piece stays full at the same cost.
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("CurrentDurability", slots[2].func_77978_p().func_74762_e("CurrentDurability") + 100);
                                    if (slots[2].func_77978_p().func_74762_e("CurrentDurability") > slots[2].func_77978_p().func_74762_e("MaxDurability")) {
                                        slots[2].func_77978_p().func_74768_a("CurrentDurability", slots[2].func_77978_p().func_74762_e("MaxDurability"));
                                    }
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.PROTECTION_UPGRADE && cap.getResearchState() >= ArmorTableIInventory.MIN_PROTECTION_UPGRADE_RS_LVL) {
                            // Protection starts its multiplier at 0.2 instead of 1. The first
                            // upgrade costs (int)(5 * 0.2F) = 1 and stores 1 (the amt == 0.2F
                            // case), the second costs 5 and stores 2, and the third costs 10 and
                            // stores 4. Each adds 1 to Protection.
                            float amt = slots[0].func_77978_p().func_74762_e("Protection_Upgrade_Multiplier") == 0 ? 0.2F : slots[0].func_77978_p().func_74762_e("Protection_Upgrade_Multiplier");
                            currentLevelNeeded = (int) (5 * amt);
                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                slots[2] = slots[0].func_77946_l();
                                slots[2].func_77978_p().func_74768_a("Protection", slots[2].func_77978_p().func_74762_e("Protection") + 1);
                                slots[2].func_77978_p().func_74768_a("Protection_Upgrade_Multiplier", (int) (amt == 0.2F ? 1 : amt * 2));
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.FEATHER_GROUP && cap.getResearchState() >= ArmorTableIInventory.MIN_GLIDING_UPGRADE_RS_LVL) {
                            // Gliding applies only to ARMOR_CHESTPLATE and follows the protection
                            // scheme: costs 1, 5, 10 with stored multipliers 1, 2, 4. On other
                            // parts the branch is still taken, so slot 2 keeps its reset value and
                            // the cost stays 0.
                            if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                float amt = slots[0].func_77978_p().func_74762_e("Gliding_Upgrade_Multiplier") == 0 ? 0.2F : slots[0].func_77978_p().func_74762_e("Gliding_Upgrade_Multiplier");
                                currentLevelNeeded = (int) (5 * amt);
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("Gliding", slots[2].func_77978_p().func_74762_e("Gliding") + 1);
                                    slots[2].func_77978_p().func_74768_a("Gliding_Upgrade_Multiplier", (int) (amt == 0.2F ? 1 : amt * 2));
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.CAMOUFLAGE_UPGRADE && cap.getResearchState() >= ArmorTableIInventory.MIN_CAMOUFLAGE_UPGRADE_RS_LVL) {
                            // Camouflage is a one-time flag: once it is set on slot 0, no result
                            // is offered and the cost stays 0. No part type is required.
                            if (!slots[0].func_77978_p().func_74767_n("Camouflage")) {
                                currentLevelNeeded = 20;
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74757_a("Camouflage", true);
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.SPRING && cap.getResearchState() >= ArmorTableIInventory.MIN_JUMP_BOOST_UPGRADE_RS_LVL) {
                            if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                // Jump boost on ARMOR_SHOES reads an unset multiplier as 1, so
                                // costs run 5, 10, 20 with stored multipliers 2, 4, 8, each adding
                                // 1 to JumpBoost.
                                float amt = slots[0].func_77978_p().func_74762_e("JumpBoost_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("JumpBoost_Upgrade_Multiplier");
                                currentLevelNeeded = (int) (5 * amt);
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("JumpBoost", slots[2].func_77978_p().func_74762_e("JumpBoost") + 1);
                                    slots[2].func_77978_p().func_74768_a("JumpBoost_Upgrade_Multiplier", (int) (amt * 2));
                                }
                            }
                        } else if (slots[1].func_77973_b() == Items.field_151123_aH && cap.getResearchState() >= ArmorTableIInventory.MIN_WALL_CLIMBING_UPGRADE_RS_LVL) {
                            // Same scheme as jump boost, for Items.field_151123_aH on ARMOR_SHOES:
                            // each application adds 1 to WallClimbing, at costs 5, 10, 20.
                            if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                float amt = slots[0].func_77978_p().func_74762_e("Wall_Climbing_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Wall_Climbing_Upgrade_Multiplier");
                                currentLevelNeeded = (int) (5 * amt);
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("WallClimbing", slots[2].func_77978_p().func_74762_e("WallClimbing") + 1);
                                    slots[2].func_77978_p().func_74768_a("Wall_Climbing_Upgrade_Multiplier", (int) (amt * 2));
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.STRANGER_PROTECTION_SYSTEM && cap.getResearchState() >= ArmorTableIInventory.MIN_SPS_UPGRADE_RS_LVL) {
                            // The SPS flag can be set once, at a cost of 15, on any part type.
                            if (!slots[0].func_77978_p().func_74767_n("SPS")) {
                                currentLevelNeeded = 15;
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74757_a("SPS", true);
                                    // Alongside the flag, the output records user.func_110124_au()
                                    // under the key Original Owner through func_186854_a.
                                    slots[2].func_77978_p().func_186854_a("Original Owner", user.func_110124_au());
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.NIGHT_VISION_GLASSES && cap.getResearchState() >= ArmorTableIInventory.MIN_NIGHT_VISION_UPGRADE_RS_LVL) {
                            // A one-time flag like Camouflage, at cost 20, with no part type
                            // check.
                            if (!slots[0].func_77978_p().func_74767_n("NightVision")) {
                                currentLevelNeeded = 20;
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74757_a("NightVision", true);
                                }
                            }
                        } else if ((slots[1].func_77973_b() == ModArmMod.SINGLE_JET || slots[1].func_77973_b() == ModArmMod.JET_PACK) && cap.getResearchState() >= ArmorTableIInventory.MIN_JETS_RS_LVL) {
                            // Both jet items need MIN_JETS_RS_LVL; which one is in slot 1 decides
                            // the path below.
                            if (slots[1].func_77973_b() == ModArmMod.SINGLE_JET) {
                                // A single jet is refused once JetPack is set. The first one costs
                                // 25 and sets SingleJet and Jet. A second one, with SingleJet
                                // already set, clears SingleJet and sets JetPack, so two single
                                // jets reach the same JetPack state as the pack item.
                                if (!nbt.func_74767_n("JetPack")) {
                                    currentLevelNeeded = 25;
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        if (!nbt.func_74767_n("SingleJet")) {
                                            slots[2].func_77978_p().func_74757_a("SingleJet", true);
                                            slots[2].func_77978_p().func_74757_a("Jet", true);
                                        } else {
                                            slots[2].func_77978_p().func_74757_a("Jet", true);
                                            slots[2].func_77978_p().func_74757_a("SingleJet", false);
                                            slots[2].func_77978_p().func_74757_a("JetPack", true);
                                        }
                                    }
                                }
                            } else {
                                // JET_PACK costs 35 and sets JetPack and Jet directly, without
                                // looking at existing flags or the part type.
                                currentLevelNeeded = 35;
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74757_a("JetPack", true);
                                    slots[2].func_77978_p().func_74757_a("Jet", true);
                                }
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.DIAMOND_THORNS && cap.getResearchState() >= ArmorTableIInventory.MIN_THORNS_RS_LVL) {
                            // Thorns works on any part type. An unset multiplier reads as 1, so
                            // costs run 15, 30, 60 with stored multipliers 2, 4, 8, each adding 1
                            // to Thorns.
                            float amt = slots[0].func_77978_p().func_74762_e("Thorns_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Thorns_Upgrade_Multiplier");
                            currentLevelNeeded = (int) (15 * amt);
                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                slots[2] = slots[0].func_77946_l();
                                slots[2].func_77978_p().func_74768_a("Thorns", slots[2].func_77978_p().func_74762_e("Thorns") + 1);
                                slots[2].func_77978_p().func_74768_a("Thorns_Upgrade_Multiplier", (int) (amt * 2));
                            }
                        } else if (slots[1].func_77973_b() == ModArmMod.FROST_CORE && cap.getResearchState() >= ArmorTableIInventory.MIN_FROST_CORE_RS_LVL) {
                            if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                // Frost core on ARMOR_SHOES costs 25, then 50, then 100. A
                                // FrostCore count above 0 is what unlocks the FrostBlocks refill
                                // at the end of update.
                                float amt = slots[0].func_77978_p().func_74762_e("Frost_Core_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Frost_Core_Upgrade_Multiplier");
                                currentLevelNeeded = (int) (25 * amt);
                                if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                    slots[2] = slots[0].func_77946_l();
                                    slots[2].func_77978_p().func_74768_a("FrostCore", slots[2].func_77978_p().func_74762_e("FrostCore") + 1);
                                    slots[2].func_77978_p().func_74768_a("Frost_Core_Upgrade_Multiplier", (int) (amt * 2));
                                }
                            }
                        } else if (slots[1].func_77973_b() != Item.func_150898_a(Blocks.field_150432_aD) && slots[1].func_77973_b() != Item.func_150898_a(Blocks.field_150433_aE) && slots[1].func_77973_b() != Item.func_150898_a(Blocks.field_150403_cj)) {
                            if (slots[1].func_77973_b() == ModArmMod.WATER_SHIELD && cap.getResearchState() >= ArmorTableIInventory.MIN_WATER_SHIELD_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                    // Water shield on ARMOR_SHOES costs 10, 20, 40 with stored
                                    // multipliers 2, 4, 8, each adding 1 to WaterShield.
                                    float amt = slots[0].func_77978_p().func_74762_e("Water_Shield_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Water_Shield_Upgrade_Multiplier");
                                    currentLevelNeeded = (int) (10 * amt);
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        slots[2].func_77978_p().func_74768_a("WaterShield", slots[2].func_77978_p().func_74762_e("WaterShield") + 1);
                                        slots[2].func_77978_p().func_74768_a("Water_Shield_Upgrade_Multiplier", (int) (amt * 2));
                                    }
                                }
                            } else if ((slots[1].func_77973_b() == ModArmMod.DIVING_EQUIPMENT || slots[1].func_77973_b() == ModArmMod.AIR_CONTAINER) && cap.getResearchState() >= ArmorTableIInventory.MIN_DIVING_GEAR_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_HELMET) {
                                    // Both diving items need ARMOR_HELMET. DIVING_EQUIPMENT can be
                                    // applied once, at cost 30, and sets MaxAir to 3000.
                                    if (slots[1].func_77973_b() == ModArmMod.DIVING_EQUIPMENT) {
                                        if (!nbt.func_74767_n("DivingEquip")) {
                                            currentLevelNeeded = 30;
                                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                                slots[2] = slots[0].func_77946_l();
                                                slots[2].func_77978_p().func_74757_a("DivingEquip", true);
                                                slots[2].func_77978_p().func_74768_a("MaxAir", 3000);
                                            }
                                        }
                                    } else {
                                        // AIR_CONTAINER needs DivingEquip already set, and each
                                        // one adds 1000 to slot 0's MaxAir. After the equipment
                                        // and two containers MaxAir is 5000, the containers having
                                        // cost 5 and 10.
                                        if (nbt.func_74767_n("DivingEquip")) {
                                            float amt = slots[0].func_77978_p().func_74762_e("Air_Container_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Air_Container_Upgrade_Multiplier");
                                            currentLevelNeeded = (int) (5 * amt);
                                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                                slots[2] = slots[0].func_77946_l();
                                                slots[2].func_77978_p().func_74768_a("MaxAir", nbt.func_74762_e("MaxAir") + 1000);
                                                slots[2].func_77978_p().func_74768_a("Air_Container_Upgrade_Multiplier", (int) (amt * 2));
                                            }
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.PLASMA_SHIELD_MK1 || slots[1].func_77973_b() == ModArmMod.PLASMA_SHIELD_MK2) {
                                // This branch has no research test in its own condition, so both
                                // plasma items always end the chain here. The thresholds are
                                // checked inside, together with the existing flags.
                                if (slots[1].func_77973_b() == ModArmMod.PLASMA_SHIELD_MK1) {
                                    if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                        // MK1 on a chestplate without PlasmaShield1 costs 50 and
                                        // sets PlasmaShield, PlasmaShield1 and a
                                        // MaxPlasmaShieldDurability of 100.
                                        if (!nbt.func_74767_n("PlasmaShield1") && cap.getResearchState() >= ArmorTableIInventory.MIN_PLASMA_SHIELD_MK1_RS_LVL) {
                                            currentLevelNeeded = 50;
                                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                                slots[2] = slots[0].func_77946_l();
                                                slots[2].func_77978_p().func_74757_a("PlasmaShield", true);
                                                slots[2].func_77978_p().func_74757_a("PlasmaShield1", true);
                                                slots[2].func_77978_p().func_74768_a("MaxPlasmaShieldDurability", 100);
                                            }
                                        }
                                    }
                                } else {
                                    if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                        // MK2 needs PlasmaShield1 and no PlasmaShield2. At cost 60
                                        // it swaps PlasmaShield1 for PlasmaShield2 and raises
                                        // MaxPlasmaShieldDurability to 200, leaving PlasmaShield
                                        // set.
                                        if (nbt.func_74767_n("PlasmaShield1") && !nbt.func_74767_n("PlasmaShield2") && cap.getResearchState() >= ArmorTableIInventory.MIN_PLASMA_SHIELD_MK2_RS_LVL) {
                                            currentLevelNeeded = 60;
                                            if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                                slots[2] = slots[0].func_77946_l();
                                                slots[2].func_77978_p().func_74757_a("PlasmaShield1", false);
                                                slots[2].func_77978_p().func_74757_a("PlasmaShield2", true);
                                                slots[2].func_77978_p().func_74768_a("MaxPlasmaShieldDurability", 200);
                                            }
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.DAMAGE_BOOSTER && cap.getResearchState() >= ArmorTableIInventory.MIN_DAMAGE_BOOSTER_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                    // Damage booster on ARMOR_CHESTPLATE costs 30, 60, 120 with
                                    // stored multipliers 2, 4, 8, each adding 1 to DamageBooster.
                                    float amt = slots[0].func_77978_p().func_74762_e("Damage_Booster_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Damage_Booster_Upgrade_Multiplier");
                                    currentLevelNeeded = (int) (30 * amt);
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        slots[2].func_77978_p().func_74768_a("DamageBooster", slots[2].func_77978_p().func_74762_e("DamageBooster") + 1);
                                        slots[2].func_77978_p().func_74768_a("Damage_Booster_Upgrade_Multiplier", (int) (amt * 2));
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.SILENCER_MK1 || slots[1].func_77973_b() == ModArmMod.SILENCER_MK2) {
                                // Like the plasma shield, the silencer checks research inside its
                                // branch, and neither tier checks the part type.
                                if (slots[1].func_77973_b() == ModArmMod.SILENCER_MK1) {
                                    // Mk1 is a one-time flag at cost 40.
                                    if (cap.getResearchState() >= ArmorTableIInventory.MIN_SILENCER_MK1_RS_LVL && !nbt.func_74767_n("SilencerMk1")) {
                                        currentLevelNeeded = 40;
                                        if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                            slots[2] = slots[0].func_77946_l();
                                            slots[2].func_77978_p().func_74757_a("SilencerMk1", true);
                                        }
                                    }
                                } else {
                                    // Mk2 needs SilencerMk1 and no SilencerMk2. At cost 65 it
                                    // clears SilencerMk1 and sets SilencerMk2.
                                    if (nbt.func_74767_n("SilencerMk1") && !nbt.func_74767_n("SilencerMk2") && cap.getResearchState() >= ArmorTableIInventory.MIN_SILENCER_MK2_RS_LVL) {
                                        currentLevelNeeded = 65;
                                        if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                            slots[2] = slots[0].func_77946_l();
                                            slots[2].func_77978_p().func_74757_a("SilencerMk1", false);
                                            slots[2].func_77978_p().func_74757_a("SilencerMk2", true);
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.SPEED_BOOSTER && cap.getResearchState() >= ArmorTableIInventory.MIN_SPEED_BOOSTER_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_LEGS) {
                                    // Speed booster on ARMOR_LEGS costs 15, 30, 60, each adding 1
                                    // to SpeedBooster.
                                    float amt = slots[0].func_77978_p().func_74762_e("Speed_Booster_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Speed_Booster_Upgrade_Multiplier");
                                    currentLevelNeeded = (int) (15 * amt);
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        slots[2].func_77978_p().func_74768_a("SpeedBooster", slots[2].func_77978_p().func_74762_e("SpeedBooster") + 1);
                                        slots[2].func_77978_p().func_74768_a("Speed_Booster_Upgrade_Multiplier", (int) (amt * 2));
                                    }
                                }
                            } else if (slots[1].func_77973_b() == Items.field_185160_cR && cap.getResearchState() >= ArmorTableIInventory.MIN_ELYTRA_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                    if (!nbt.func_74767_n("Elytra")) {
                                        currentLevelNeeded = 50;
                                        if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                            slots[2] = slots[0].func_77946_l();
                                            slots[2].func_77978_p().func_74757_a("Elytra", true);
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.JUMP_BOOSTER && cap.getResearchState() >= ArmorTableIInventory.MIN_JUMP_BOOSTER_RS_LVL) {
                                // JumpBooster is a one-time flag on ARMOR_SHOES at cost 25,
                                // separate from the stacking JumpBoost count.
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                    if (!nbt.func_74767_n("JumpBooster")) {
                                        currentLevelNeeded = 25;
                                        if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                            slots[2] = slots[0].func_77946_l();
                                            slots[2].func_77978_p().func_74757_a("JumpBooster", true);
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.FALL_REDUCER && cap.getResearchState() >= ArmorTableIInventory.MIN_FALL_REDUCER_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_SHOES) {
                                    // Fall reducer on ARMOR_SHOES costs 15, 30, 60, each adding 1
                                    // to FallReducer.
                                    float amt = slots[0].func_77978_p().func_74762_e("Fall_Reducer_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Fall_Reducer_Upgrade_Multiplier");
                                    currentLevelNeeded = (int) (15 * amt);
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        slots[2].func_77978_p().func_74768_a("FallReducer", slots[2].func_77978_p().func_74762_e("FallReducer") + 1);
                                        slots[2].func_77978_p().func_74768_a("Fall_Reducer_Upgrade_Multiplier", (int) (amt * 2));
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.AUTO_CLIMBER && cap.getResearchState() >= ArmorTableIInventory.MIN_AUTO_CLIMBER_RS_LVL) {
                                // AutoClimber is a one-time flag on ARMOR_LEGS at cost 50.
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_LEGS) {
                                    if (!nbt.func_74767_n("AutoClimber")) {
                                        currentLevelNeeded = 50;
                                        if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                            slots[2] = slots[0].func_77946_l();
                                            slots[2].func_77978_p().func_74757_a("AutoClimber", true);
                                        }
                                    }
                                }
                            } else if (slots[1].func_77973_b() == ModArmMod.MINING_BOOSTER && cap.getResearchState() >= ArmorTableIInventory.MIN_MINING_BOOSTER_RS_LVL) {
                                if (slots[0].func_77973_b() == ModArmMod.ARMOR_CHESTPLATE) {
                                    // Mining booster on ARMOR_CHESTPLATE uses a base cost of 1, so
                                    // costs run 1, 2, 4, 8 as the stored multiplier doubles from
                                    // 2.
                                    float amt = slots[0].func_77978_p().func_74762_e("Mining_Booster_Upgrade_Multiplier") == 0 ? 1.0F : slots[0].func_77978_p().func_74762_e("Mining_Booster_Upgrade_Multiplier");
                                    currentLevelNeeded = (int) (1 * amt);
                                    if (user.field_71068_ca >= currentLevelNeeded || user.field_71075_bZ.field_75098_d) {
                                        slots[2] = slots[0].func_77946_l();
                                        slots[2].func_77978_p().func_74768_a("MiningBooster", slots[2].func_77978_p().func_74762_e("MiningBooster") + 1);
                                        slots[2].func_77978_p().func_74768_a("Mining_Booster_Upgrade_Multiplier", (int) (amt * 2));
                                    }
                                }
                            }
                        } else if (nbt.func_74762_e("FrostCore") > 0) {
                            Item item = slots[1].func_77973_b();
                            int addition = 0;
                            // The three blocks add 100, 500 or 1000 per application. The new
                            // FrostBlocks total is slot 0's value plus the addition.
                            if (item == Item.func_150898_a(Blocks.field_150433_aE)) {
                                addition = 100;
                            } else if (item == Item.func_150898_a(Blocks.field_150432_aD)) {
                                addition = 500;
                            } else if (item == Item.func_150898_a(Blocks.field_150403_cj)) {
                                addition = 1000;
                            }
                            slots[2] = slots[0].func_77946_l();
                            slots[2].func_77978_p().func_74768_a("FrostBlocks", nbt.func_74762_e("FrostBlocks") + addition);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only id 0 has a value, the current cost; any other id reads as 0.
     */
    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return currentLevelNeeded;
        }
        return 0;
    }

    /**
     * A write to id 0 replaces currentLevelNeeded, but the next update resets and recomputes it.
     * If the written value differs from prevNeededLevels, that update first sends it to the
     * client. Other ids are ignored.
     */
    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                currentLevelNeeded = value;
                break;
        }
    }

    /**
     * Fixed label, the same for every player and position.
     */
    @Override
    public String getStandardName() {
        return "Armor Table";
    }
}
