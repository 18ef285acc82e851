/*
 * Defines one armor item class whose behaviour per stack comes from its NBT tag rather than from
 * its armor material. Each armor tick reads upgrade levels (Gliding, WallClimbing, FrostCore,
 * WaterShield and others) and their matching *Active flags, and then changes the wearer's motion,
 * effects, air and shield values. The inventory tick keeps the ownership flags in step: a boolean
 * stored under the player's display name, and IsInOwnerInv. Those flags gate the tooltip, the GUI
 * opened on use and the speed attribute modifier. Protection and CurrentDurability in the tag feed
 * the ISpecialArmor hooks, and freezeNearby spends the FrostBlocks budget stored on the stack.
 */
package de.ixralia.modifiable_armor.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.realmsclient.gui.ChatFormatting;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.gui.MAGuiHandler;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.helpers.PlasmaShieldHelper;
import de.ixralia.modifiable_armor.network.ChangeNBTDataMessageToServer;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModifiableArmorPart extends ItemArmor implements ISpecialArmor, ISpecialSlotArmor {

    /**
     * Every instance uses LEATHER as its base material, so all protection and durability values
     * come from NBT. The registry name and the func_77655_b name share the "modifiable_armor_"
     * prefix, and GameRegistry.register runs in the constructor, so each name must be built
     * exactly once.
     */
    public ModifiableArmorPart(String name, int renderIndex, EntityEquipmentSlot slot) {
        super(ArmorMaterial.LEATHER, renderIndex, slot);
        func_77625_d(1);
        func_77655_b("modifiable_armor_" + name);
        func_77637_a(ModArmMod.MODIFIABLE_ARMOR_CREATIVE_TAB);
        setRegistryName("modifiable_armor_" + name);
        GameRegistry.register(this);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        // Sets up a fresh stack with 15 of 15 durability and marks NotFirstTime, so the inventory
        // tick does not run this setup again.
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        nbt.func_74757_a("NotFirstTime", true);
        nbt.func_74768_a("CurrentDurability", 15);
        nbt.func_74768_a("MaxDurability", 15);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        // Each block below depends only on its own *Active flag, so any mix of upgrades applies in
        // the same tick, in source order.
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        if (nbt.func_74767_n("GlidingActive")) {
            // Gliding 1 gives 0.4, Gliding 2 gives 0.8 and Gliding 5 gives 2.0.
            double fallreduce = (nbt.func_74762_e("Gliding") * 2) / 5D;
            // Scaling happens only while field_70181_x is negative and func_70090_H() is false.
            // For Gliding 2, fallreduce is 0.8, so field_70181_x is multiplied by 0.2 before the
            // counter-based pull is subtracted.
            if (player.field_70181_x < 0 && !player.func_70090_H()) {
                player.field_70181_x *= (fallreduce > 1 ? 0.00000001D - fallreduce / 10 : 1 - fallreduce);
                // The extra downward pull grows with GlidingCounter, the number of ticks in a row
                // spent falling outside water. The else branch resets that count.
                player.field_70181_x -= (fallreduce > 1 ? (fallreduce / 5000) : (fallreduce / 1000)) * nbt.func_74762_e("GlidingCounter");
                // The counter rises by one per qualifying tick. With fallreduce 0.8 and a counter
                // of 10, the subtracted pull is 0.8 / 1000 * 10 = 0.008.
                nbt.func_74768_a("GlidingCounter", nbt.func_74762_e("GlidingCounter") + 1);

                // After the scaling, all three motion components get a further 2 percent each
                // tick, so horizontal speed builds up while the effect lasts.
                double motionMulti = 1.02D;
                player.field_70159_w *= motionMulti;
                player.field_70181_x *= motionMulti;
                player.field_70179_y *= motionMulti;
            } else {
                nbt.func_74768_a("GlidingCounter", 0);
            }
            // PrevPlayerFallDistance stores the value from before the cut, and the cut happens
            // again only once field_70143_R has grown 0.5 past it.
            if (player.field_70143_R - 0.5 >= nbt.func_74769_h("PrevPlayerFallDistance")) {
                nbt.func_74780_a("PrevPlayerFallDistance", player.field_70143_R);
                // The expression simplifies to fallreduce / (1 + fallreduce) * 30. For Gliding 2
                // (fallreduce 0.8), each cut is 0.8 / 1.8 * 30, which is about 13.3.
                player.field_70143_R -= (float) (((24 * (1 + fallreduce)) - 24) / (24 * (1 + fallreduce)) * 3) * 10.0F;
            } else if (player.field_70122_E) {
                // Landing clears the recorded value, so the next fall is cut again.
                nbt.func_74780_a("PrevPlayerFallDistance", 0);
            }
        }
        if (nbt.func_74767_n("JumpBoostActive")) {
            int amount = nbt.func_74762_e("JumpBoost");
            // The effect is given with a duration of 1 and the JumpBoost level as amplifier, so it
            // only lasts while this flag keeps renewing it every tick.
            player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 1, amount));
        }

        // This block runs only where world.field_72995_K is true. Every change to
        // RemWallClimbingTicks is sent with ChangeNBTDataMessageToServer, so the other side holds
        // the same count.
        if (nbt.func_74762_e("WallClimbing") > 0 && nbt.func_74767_n("WallClimbingActive") && world.field_72995_K) {
            int prevRemWCTicks = nbt.func_74762_e("RemWallClimbingTicks");
            // Each climbing tick spends one stored tick and clears RefreshWC. That makes the
            // refill check below fail in the same tick, so climbing and refilling never happen
            // together.
            if (player.field_70123_F && prevRemWCTicks > 0) {
                player.field_70181_x = 0.1D;
                player.field_70122_E = false;
                nbt.func_74757_a("RefreshWC", false);
                nbt.func_74768_a("RemWallClimbingTicks", prevRemWCTicks - 1);
                ModArmMod.network.sendToServer(new ChangeNBTDataMessageToServer(0, 1, "RemWallClimbingTicks", nbt.func_74762_e("RemWallClimbingTicks")));
            }
            // The cap is WallClimbing * 5 * 50. At WallClimbing 2 the tooltip shows 10 and the cap
            // is 500, and the stock refills by one per tick after RefreshWC was set on the ground.
            if (nbt.func_74767_n("RefreshWC") && (nbt.func_74762_e("WallClimbing") * 5) * 50 > prevRemWCTicks) {
                nbt.func_74768_a("RemWallClimbingTicks", prevRemWCTicks + 1);
                ModArmMod.network.sendToServer(new ChangeNBTDataMessageToServer(0, 1, "RemWallClimbingTicks", nbt.func_74762_e("RemWallClimbingTicks")));
            }
            if (player.field_70122_E) {
                nbt.func_74757_a("RefreshWC", true);
            }
        }
        // This runs only where world.field_72995_K is false, and only when the wearer's UUID
        // differs from the one stored under "Original Owner". Each such tick spawns a new cloud at
        // the wearer's position.
        if (nbt.func_74767_n("SPSActive") && !world.field_72995_K && !nbt.func_186857_a("Original Owner").equals(player.func_110124_au())) {
            EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
            cloud.func_184483_a(3);
            cloud.func_184486_b(5);
            cloud.func_184485_d(10);
            cloud.func_184484_a(new PotionType(new PotionEffect(MobEffects.field_76433_i)));
            // The cloud's owner is set to whatever entity the server world finds for the stored
            // UUID. It is not the wearer.
            cloud.func_184481_a((EntityLivingBase) ((WorldServer) world).func_175733_a(nbt.func_186857_a("Original Owner")));
            world.func_72838_d(cloud);
        }
        if (nbt.func_74767_n("NightVisionActive")) {
            // Above 200 ticks left the night vision does not flicker.
            player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 220, 0));
        }
        if (nbt.func_74767_n("FrostWalkerActive")) {
            // The radius is 2 + FrostCore, as the tooltip shows.
            freezeNearby(player, world, new BlockPos(player), nbt.func_74762_e("FrostCore"), nbt);
        }
        // The extra movement input is 0.01 * (WaterShield + 1), for example 0.03 at level 2. It
        // applies only in water while field_70159_w or field_70179_y is not zero.
        if (nbt.func_74767_n("WaterShieldActive") && player.func_70090_H() && ((player.field_70159_w != 0.0D) || (player.field_70179_y != 0.0D))) {
            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.01F * (nbt.func_74762_e("WaterShield") + 1));
        }
        // RemainingAir works as a tank. Each tick under water costs one unit and resets the
        // player's air to 300, unless field_75098_d is set. Each tick out of water refills one
        // unit until it reaches MaxAir.
        if (nbt.func_74767_n("DivingEquipActive")) {
            if (player.func_70055_a(Material.field_151586_h)) {
                if (nbt.func_74762_e("RemainingAir") > 0 && !player.field_71075_bZ.field_75098_d) {
                    nbt.func_74768_a("RemainingAir", nbt.func_74762_e("RemainingAir") - 1);
                    player.func_70050_g(300);
                }
            } else if (nbt.func_74762_e("RemainingAir") < nbt.func_74762_e("MaxAir")) {
                nbt.func_74768_a("RemainingAir", nbt.func_74762_e("RemainingAir") + 1);
            }
        }
        // MaxPlasmaShieldDurability is stored at 100 times the level that the tooltip shows, so it
        // is divided by 100 before the helper turns it into a regeneration delay.
        if (nbt.func_74767_n("PlasmaShieldActive") && !world.field_72995_K) {
            if (player.hasCapability(ModArmMod.MA_CAP, null)) {
                IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
                if (cap.getLastAttackedTicks() >= PlasmaShieldHelper.getTicksForRegeneration(nbt.func_74762_e("MaxPlasmaShieldDurability") / 100)) {
                    // Regeneration adds 2 per tick. From 499 with a maximum of 500 it reaches 501,
                    // and the cap below brings it back to 500.
                    if (nbt.func_74762_e("PlasmaShieldStatus") < nbt.func_74762_e("MaxPlasmaShieldDurability")) {
                        nbt.func_74768_a("PlasmaShieldStatus", nbt.func_74762_e("PlasmaShieldStatus") + 2);
                    }
                    // An overshoot past the maximum is capped at the maximum.
                    if (nbt.func_74762_e("PlasmaShieldStatus") > nbt.func_74762_e("MaxPlasmaShieldDurability")) {
                        nbt.func_74768_a("PlasmaShieldStatus", nbt.func_74762_e("MaxPlasmaShieldDurability"));
                    }
                    // A negative status is raised to 0 here, but only on ticks where regeneration
                    // is allowed.
                    if (nbt.func_74762_e("PlasmaShieldStatus") < 0) {
                        nbt.func_74768_a("PlasmaShieldStatus", 0);
                    }
                }
            }
        }
        // The player cast to EntityPlayerMP is used only where world.field_72995_K is false, so
        // this call happens on one side only.
        if (nbt.func_74767_n("ElytraActive")) {
            if (!world.field_72995_K && player instanceof EntityPlayerMP) {
                ((EntityPlayerMP) player).func_184847_M();
            }
        }
        if (nbt.func_74767_n("FallReducerActive")) {
            if (player.field_70122_E) {
                // While field_70122_E is true, field_70143_R is divided by a fixed 4 each tick.
                // The FallReducer level is not read here.
                player.field_70143_R /= 4F;
            }
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Runs for every entity that holds the stack, and not just for the wearer.
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        // Stack damage is forced back to 0 every tick, so wear is tracked only in
        // CurrentDurability.
        setDamage(stack, 0);

        // This sets up stacks that never went through func_77622_d. Note that this also resets
        // CurrentDurability and MaxDurability to 15.
        if (entity instanceof EntityPlayer && !nbt.func_74767_n("NotFirstTime")) {
            nbt.func_74757_a("NotFirstTime", true);
            func_77622_d(stack, world, (EntityPlayer) entity);
        }

        // IsInOwnerInv is cleared when the holder is not a player, or when the tag has no true
        // flag under that player's display name.
        if (nbt.func_74767_n("IsInOwnerInv") && (!(entity instanceof EntityPlayer) || !nbt.func_74767_n(((EntityPlayer) entity).getDisplayNameString()))) {
            nbt.func_74757_a("IsInOwnerInv", false);
        }

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Ownership is a boolean stored under the display name, so a player whose name is
            // stored as true counts as owner. This sets IsInOwnerInv again when the stack returns
            // to such a player.
            if (nbt.func_74767_n(player.getDisplayNameString()) && !nbt.func_74767_n("IsInOwnerInv")) {
                nbt.func_74757_a("IsInOwnerInv", true);
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        // Players who are not owners see only the two generic lines in the else branch, even when
        // upgrades are installed.
        boolean owned = nbt.func_74767_n(player.getDisplayNameString());

        if (owned) {
            if (nbt.func_74767_n("NightVision")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_night_vision_info.text", activeOrNot(nbt.func_74767_n("NightVisionActive"))));
            }
            if (nbt.func_74762_e("JumpBoost") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_jump_boost_info.text", nbt.func_74762_e("JumpBoost"), activeOrNot(nbt.func_74767_n("JumpBoostActive"))));
            }
            if (nbt.func_74762_e("WallClimbing") > 0) {
                // This shows WallClimbing * 5, which is the tick cap from the armor tick divided
                // by 50.
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_wall_climbing_info.text", nbt.func_74762_e("WallClimbing") * 5, activeOrNot(nbt.func_74767_n("WallClimbingActive"))));
            }
            if (nbt.func_74762_e("Gliding") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_gliding_info.text", nbt.func_74762_e("Gliding"), activeOrNot(nbt.func_74767_n("GlidingActive"))));
            }
            if (nbt.func_74767_n("Jet")) {
                if (nbt.func_74767_n("SingleJet")) {
                    tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_single_jet_info.text", activeOrNot(nbt.func_74767_n("JetActive"))));
                } else {
                    tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_jet_pack_info.text", activeOrNot(nbt.func_74767_n("JetActive"))));
                }
            }
            if (nbt.func_74762_e("FrostCore") > 0) {
                // The radius shown is FrostCore + 2. freezeNearby limits the real radius to 16, so
                // for example FrostCore 20 displays 22 but freezes within 16.
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_frost_walker_radius_info.text", nbt.func_74762_e("FrostCore") + 2, activeOrNot(nbt.func_74767_n("FrostWalkerActive"))));
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_frost_walker_remaining_blocks_info.text", nbt.func_74762_e("FrostBlocks")));
            }
            if (nbt.func_74767_n("Camouflage")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_camouflage_info.text"));
            }
            // The SPS line appears only for the player whose UUID matches "Original Owner"; other
            // owners do not see it.
            if (nbt.func_186857_a("Original Owner").equals(player.func_110124_au())) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_sps_info.text", activeOrNot(nbt.func_74767_n("SPSActive"))));
            }
            if (nbt.func_74762_e("Thorns") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_thorns_info.text", nbt.func_74762_e("Thorns"), activeOrNot(nbt.func_74767_n("ThornsActive"))));
            }
            if (nbt.func_74762_e("WaterShield") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_water_shield_info.text", nbt.func_74762_e("WaterShield"), activeOrNot(nbt.func_74767_n("WaterShieldActive"))));
            }
            if (nbt.func_74767_n("DivingEquip")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_remaining_air_info.text", nbt.func_74762_e("RemainingAir"), nbt.func_74762_e("MaxAir")));
            }
            if (nbt.func_74767_n("PlasmaShield")) {
                // The shield is shown in the same units as the regeneration lookup, for example
                // 500 stored appears as 5.
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_plasma_shield_info.text", nbt.func_74762_e("MaxPlasmaShieldDurability") / 100, activeOrNot(nbt.func_74767_n("PlasmaShieldActive"))));
            }
            if (nbt.func_74762_e("DamageBooster") > 0) {
                // Both boosters are shown at half their stored level, so a DamageBooster of 3
                // appears as 1.5.
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_damage_booster_info.text", (nbt.func_74762_e("DamageBooster") / 2F), activeOrNot(nbt.func_74767_n("DamageBoosterActive"))));
            }
            if (nbt.func_74762_e("SpeedBooster") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_speed_booster_info.text", (nbt.func_74762_e("SpeedBooster") / 2F), activeOrNot(nbt.func_74767_n("SpeedBoosterActive"))));
            }
            if (nbt.func_74767_n("SilencerMk1")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_silencer_mk1_info.text", activeOrNot(nbt.func_74767_n("SilencerActive"))));
            }
            if (nbt.func_74767_n("SilencerMk2")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_silencer_mk2_info.text", activeOrNot(nbt.func_74767_n("SilencerActive"))));
            }
            if (nbt.func_74767_n("Elytra")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_elytra_info.text", activeOrNot(nbt.func_74767_n("ElytraActive"))));
            }
            if (nbt.func_74767_n("JumpBooster")) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_jump_booster_info.text", activeOrNot(nbt.func_74767_n("JumpBoosterActive"))));
            }
            if (nbt.func_74762_e("FallReducer") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_fall_reducer_info.text", nbt.func_74762_e("FallReducer"), activeOrNot(nbt.func_74767_n("FallReducerActive"))));
            }
            if (nbt.func_74762_e("AutoClimber") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_auto_climber_info.text", activeOrNot(nbt.func_74767_n("AutoClimberActive"))));
            }
            if (nbt.func_74762_e("MiningBooster") > 0) {
                tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_mining_booster_info.text", nbt.func_74762_e("MiningBooster"), activeOrNot(nbt.func_74767_n("MiningBoosterActive"))));
            }
            // Protection and durability lines are always shown to owners, even when no upgrades
            // are installed.
            tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_protection_info.text", nbt.func_74762_e("Protection")));
            tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_durability_info.text", nbt.func_74762_e("CurrentDurability"), nbt.func_74762_e("MaxDurability")));
        } else {
            tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_general_armor_no_idea_1.text"));
            tooltip.add(I18n.func_135052_a("tooltip.modifiable_armor_general_armor_no_idea_2.text"));
        }
    }

    /**
     * Uses green for the active text and red for the inactive text.
     */
    public static String activeOrNot(boolean flag) {
        return activeOrNot(flag, ChatFormatting.GREEN, ChatFormatting.RED);
    }

    public static String activeOrNot(boolean flag, ChatFormatting active, ChatFormatting notActive) {
        String act = I18n.func_135052_a("tooltip.modifiable_armor_active.text");
        String notAct = I18n.func_135052_a("tooltip.modifiable_armor_not_active.text");
        // The format code is joined directly in front of the translated word, so the colour
        // carries on to any text after it in the same line.
        return flag ? (active + act) : (notActive + notAct);
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase player, ItemStack stack, DamageSource source, double damage, int slot) {
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        // The default values (priority 1, ratio 1, max 1) are used for every damage source not
        // listed below.
        ArmorProperties ap = new ArmorProperties(1, 1D, 1);
        if (source == DamageSource.field_76372_a || source == DamageSource.field_76371_c || source == DamageSource.field_76367_g || source == DamageSource.field_76377_j || source instanceof EntityDamageSource) {
            // AbsorbRatio and AbsorbMax are both floor(damage * Protection * 1.1). With damage 4
            // and Protection 2 this gives floor(8.8) = 8.
            ap.AbsorbRatio = MathHelper.func_76128_c((damage * nbt.func_74762_e("Protection")) * 1.1);
            ap.AbsorbMax = MathHelper.func_76128_c((damage * nbt.func_74762_e("Protection")) * 1.1);
        }
        return ap;
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack stack, int slot) {
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

        return nbt.func_74762_e("Protection");
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        // Each call removes exactly one point, whatever the damage amount.
        nbt.func_74768_a("CurrentDurability", nbt.func_74762_e("CurrentDurability") - 1);
        if (nbt.func_74762_e("CurrentDurability") <= 0) {
            // When CurrentDurability reaches 0, Integer.MAX_VALUE is passed to the stack's own
            // damage call.
            stack.func_77972_a(Integer.MAX_VALUE, entity);
        }
    }

    @Override
    public void onPutInArmorSlot(World world, ItemStack stack, EntityPlayer player, EntityEquipmentSlot slot) {

    }

    @Override
    public void takenOutOfArmorSlot(World world, ItemStack stack, EntityPlayer player, EntityEquipmentSlot slot) {

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

        // When player.func_70093_af() is false, the normal armor use behaviour from the superclass
        // applies, and the ownership check is skipped.
        if (!player.func_70093_af()) {
            return super.func_77659_a(world, player, hand);
        }

        if (nbt.func_74767_n(player.getDisplayNameString())) {
            if (world.field_72995_K) {
                // On the client side, information[0] holds the hand code (0 for main hand, 2 for
                // off hand) and information[1] holds the inventory index of the main-hand stack.
                // MAGuiHandler reads both when the GUI is built.
                MAGuiHandler.information[0] = hand == EnumHand.MAIN_HAND ? 0 : 2;
                MAGuiHandler.information[1] = player.field_71071_by.func_184429_b(player.func_184586_b(EnumHand.MAIN_HAND));
            }
            // The GUI is opened on both sides, and the position passed is the player's coordinates
            // truncated to int.
            player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_ARMOR, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        // A player who is not an owner gets FAIL, and no GUI opens.
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        String textureName;
        // Known RenderTexture names map to texture files. The LEGS slot uses layer 2 and every
        // other slot uses layer 1; for example, "Iron" on a chest piece gives
        // textures/models/armor/iron_layer_1.png.
        switch (nbt.func_74779_i("RenderTexture")) {
            case "Leather":
                textureName = "leather_layer";
                break;
            case "Chain":
                textureName = "chainmail_layer";
                break;
            case "Gold":
                textureName = "gold_layer";
                break;
            case "Iron":
                textureName = "iron_layer";
                break;
            case "Diamond":
                textureName = "diamond_layer";
                break;
            case "Void":
                // Void uses a texture path with the modifiable_armor prefix, built with the same
                // layer 1 or 2 rule.
                return "modifiable_armor:textures/armor/_void_" + (this.field_77881_a == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
            // An empty RenderTexture, as on a new stack, falls back to the leather texture.
            case "":
                textureName = "leather_layer";
                break;
            // Any other value is returned unchanged, so it has to be a complete texture path
            // already.
            default:
                return nbt.func_74779_i("RenderTexture");
        }
        return "textures/models/armor/" + textureName + "_" + (this.field_77881_a == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
    }

    /**
     * The search stops as soon as the FrostBlocks budget in the given tag runs out, so the tag
     * passed in is updated in place.
     */
    public static void freezeNearby(EntityLivingBase living, World world, BlockPos pos, int frost, NBTTagCompound nbt) {
        if (living.field_70122_E) //Only freeze if the player is on the ground
        {
            // The radius is 2 + frost, capped at 16. For frost 3 the radius is 5, so an 11 by 11
            // square one level below pos is scanned.
            float range = Math.min(16, 2 + frost); //The range of the freezing feature

            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(0, 0, 0); //Reused for the position above each candidate

            // The square is then cut to a circle by comparing squared distance with range * range,
            // which avoids a square root.
            Iterator<BlockPos.MutableBlockPos> iter = BlockPos.func_177975_b(pos.func_177963_a(-range, -1, -range), pos.func_177963_a(range, -1, range)).iterator(); //Get all the BlockPos' between the opposite corners of the range
            while (iter.hasNext()) //For each BlockPos in the iterator...
            {
                //This will be the BlockPos we work with
                BlockPos.MutableBlockPos candidatePos = iter.next();
                //Check if the distance from the player and candidate is within the range
                if (candidatePos.func_177957_d(living.field_70165_t, living.field_70163_u, living.field_70161_v) <= range * range) {
                    mutablePos.func_181079_c(candidatePos.func_177958_n(), candidatePos.func_177956_o() + 1, candidatePos.func_177952_p());
                    IBlockState state = world.func_180495_p(mutablePos);
                    // The budget is read before the air check, so the loop stops at the first
                    // position in range once no blocks are left.
                    int remaining = nbt.func_74762_e("FrostBlocks");
                    if (remaining <= 0)
                        //Break the iteration, if there are no more frost blocks left
                    {
                        break;
                    }

                    //Only freeze if there is air above the candidate
                    if (state.func_177230_c() == Blocks.field_150350_a) {
                        // The candidate is converted only if the block above it is air, its
                        // material is water, its level property is 0 and func_190527_a allows the
                        // placement.
                        state = world.func_180495_p(candidatePos);
                        //Also make sure that it is water and it is actually still water
                        if (state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b) == 0 &&
                                //Finally, check if it's allowed to change the block
                                world.func_190527_a(Blocks.field_185778_de, candidatePos, false, EnumFacing.DOWN, null)) {
                            //Replace the water with frosted ice
                            world.func_175656_a(candidatePos, Blocks.field_185778_de.func_176223_P());
                            //We don't want to instantly melt the ice, so add a (very) small delay on it
                            world.func_175684_a(candidatePos.func_185334_h(), Blocks.field_185778_de, MathHelper.func_76136_a(living.func_70681_au(), 60, 120));
                            // Each conversion uses up one block from the budget, so the budget
                            // limits how many blocks are frozen in total across ticks.
                            nbt.func_74768_a("FrostBlocks", remaining - 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        // An empty multimap is returned when the slot does not match or the owner flag is not set,
        // so the item then has no attribute modifiers.
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
        // The IsInOwnerInv check means the speed bonus applies only for a holder whose inventory
        // tick set that flag.
        if (slot == this.field_77881_a && nbt.func_74767_n("IsInOwnerInv")) {
            if (nbt.func_74762_e("SpeedBooster") > 0 && nbt.func_74767_n("SpeedBoosterActive")) {
                // The amount is SpeedBooster / 10 with operation 1, for example 0.3 at level 3.
                // The fixed UUID makes every call produce the same modifier identity.
                multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(UUID.fromString("845DB27C-C624-495F-8C9F-6023A9A58B6B"), SharedMonsterAttributes.field_111263_d.func_111108_a(), (nbt.func_74762_e("SpeedBooster") / 10F), 1));
            }
        }
        return multimap;
    }
}
