/*
 * Forge event subscriber that turns NBT flags on worn modifiable armor into gameplay effects and
 * keeps a per-player capability up to date. Armor stacks are read by index from the player's armor
 * inventory (0 feet, 1 legs, 2 chest), and each effect applies only while its matching Active
 * boolean is set on that stack. The capability counts ticks since the player was last attacked and
 * jumps made in the air. After death its values, with research and first-join state, are copied
 * onto the new player entity.
 */
package de.ixralia.modifiable_armor.event;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.capability.MACapabilityProvider;
import de.ixralia.modifiable_armor.container.AbstractContainer;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.helpers.PlasmaShieldHelper;
import de.ixralia.modifiable_armor.inventory.AbstractIInventory;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MAEventHandler {

    @SubscribeEvent
    public void registerPlayerCapability(AttachCapabilitiesEvent.Entity event) {
        // Every player entity, including a respawned one, gets a fresh capability under this key;
        // cloneEvent then copies the old values in.
        if (event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();
            event.addCapability(new ResourceLocation("modifiable_armor", "ResearchCapability"), new MACapabilityProvider());
        }
    }

    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;

        if (event.phase == TickEvent.Phase.START) {
            // Server only: while the player has one of the mod's containers open over a mod
            // inventory, that inventory is updated once per tick, at tick start.
            if (!player.field_70170_p.field_72995_K && player.field_71070_bA instanceof AbstractContainer && ((AbstractContainer) player.field_71070_bA).inventory() instanceof AbstractIInventory) {
                ((AbstractIInventory) ((AbstractContainer) player.field_71070_bA).inventory()).update();
            }

            // Standing on the ground clears the count of jumps made in the air.
            if (player.field_70122_E) {
                IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
                cap.setTimesJumpedInAir(0);
            }
        }

        if (event.phase == TickEvent.Phase.END) {
            if (player.hasCapability(ModArmMod.MA_CAP, null)) {
                IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
                // Together with the reset in livingAttackEvent, this makes the value the number of
                // ticks since the player was last attacked.
                cap.increaseLastAttackedTicks(1);
            }

            // A step height of 1 returns to the player's 0.6 every tick and is raised to 1 only while
            // the legs stack has AutoClimberActive. Removing the legs therefore reverts it on the
            // next tick, and a step height set by anything else is left alone.
            ItemStack legs = player.field_71071_by.field_70460_b.get(1);
            if (player.field_70138_W == 1F) player.field_70138_W = 0.6F;
            // The AutoClimber flag counts only when the legs stack is a modifiable armor part.
            if (legs != null && legs.func_77973_b() instanceof ModifiableArmorPart) {
                NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(legs);
                if (nbt.func_74767_n("AutoClimberActive")) {
                    player.field_70138_W = 1F;
                }
            }
        }
    }

    @SubscribeEvent
    public void livingAttackEvent(LivingAttackEvent event) {
        EntityLivingBase attacked = event.getEntityLiving();

        // Only on the server, and only when the direct damage entity is living. Every worn part
        // with Thorns > 0 and ThornsActive hits back separately. Above 10 it deals Thorns - 10 (14
        // gives 4). From 1 to 10 it deals a random 1 to 4. A thorns hit is not answered, so two
        // wearers do not hit back at each other forever.
        if (attacked != null && !attacked.field_70170_p.field_72995_K && event.getSource().func_76364_f() instanceof EntityLivingBase && !event.getSource().func_76355_l().equals("thorns")) {
            EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76364_f();
            Iterable<ItemStack> armorIter = attacked.func_184193_aE();
            for (ItemStack stack : armorIter) {
                if (stack != null && stack.func_77973_b() instanceof ModifiableArmorPart) {
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
                    if (nbt.func_74762_e("Thorns") > 0 && nbt.func_74767_n("ThornsActive")) {
                        int thorns = nbt.func_74762_e("Thorns");
                        // The hit is credited to the wearer as thorns damage, whose damage type
                        // name is what the check above matches.
                        attacker.func_70097_a(DamageSource.func_92087_a(attacked), thorns > 10 ? (float) (thorns - 10) : 1 + attacked.func_70681_au().nextInt(4));
                    }
                }
            }
        }

        // Creative players skip both the attack-timer reset and the plasma shield.
        if (attacked instanceof EntityPlayer) {
            EntityPlayer attackedPlayer = (EntityPlayer) attacked;
            if (!attackedPlayer.field_71075_bZ.field_75098_d) {
                if (attackedPlayer.hasCapability(ModArmMod.MA_CAP, null)) {
                    IMACapability cap = attackedPlayer.getCapability(ModArmMod.MA_CAP, null);
                    cap.resetLastAttackedTicks();
                }

                if (attackedPlayer.field_71071_by.field_70460_b.get(2) != null) {
                    ItemStack chestPlate = attackedPlayer.field_71071_by.field_70460_b.get(2);
                    if (chestPlate.func_77973_b() instanceof ModifiableArmorPart) {
                        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(chestPlate);
                        if (nbt.func_74767_n("PlasmaShieldActive") && nbt.func_74762_e("PlasmaShieldStatus") > 0) {
                            // Integer division: a MaxPlasmaShieldDurability of 250 gives shield
                            // level 2.
                            int shieldLevel = nbt.func_74762_e("MaxPlasmaShieldDurability") / 100;
                            int damageToDealToArmor = PlasmaShieldHelper.getShieldReductionByDamage(event.getAmount(), shieldLevel, event.getSource());
                            // shield reduction that exceeds the remaining shield is passed on to the player as damage
                            int overflow = -(nbt.func_74762_e("PlasmaShieldStatus") - damageToDealToArmor);
                            // Example: status 30 and a reduction of 50 give overflow 20, which the
                            // helper turns back into damage for the player; a reduction of 20
                            // gives -10 and no damage.
                            float damageToDeal = 0;
                            if (overflow > 0) {
                                damageToDeal = PlasmaShieldHelper.getDamagePreventedByShieldReduction(overflow, shieldLevel, event.getSource());
                            }
                            // The status is written before the overflow hit below, so that hit's
                            // own attack event finds the shield at 0 or below and lets the damage
                            // through instead of cancelling it again. The status may end up
                            // negative.
                            nbt.func_74768_a("PlasmaShieldStatus", nbt.func_74762_e("PlasmaShieldStatus") - damageToDealToArmor);
                            // While the shield had charge the original attack is cancelled, so
                            // only overflow damage reaches the player.
                            event.setCanceled(true);
                            // One sound at pitch 0.1 while charge remains, a different one at 0.8
                            // once it is used up.
                            if (nbt.func_74762_e("PlasmaShieldStatus") > 0) {
                                attackedPlayer.field_70170_p.func_184148_a(null, attackedPlayer.field_70165_t, attackedPlayer.field_70163_u, attackedPlayer.field_70161_v, SoundEvents.field_187800_eb, SoundCategory.NEUTRAL, 1.0F, 0.1F);
                            } else {
                                attackedPlayer.field_70170_p.func_184148_a(null, attackedPlayer.field_70165_t, attackedPlayer.field_70163_u, attackedPlayer.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.NEUTRAL, 1.0F, 0.8F);
                            }

                            if (damageToDeal > 0) {
                                attackedPlayer.func_70097_a(event.getSource(), damageToDeal);
                            }
                        }
                    }
                }
            }

        }
    }

    @SubscribeEvent
    public void livingHurtEvent(LivingHurtEvent event) {
        EntityLivingBase attacked = event.getEntityLiving();

        // Server only. The true source is checked, so hits credited to a player through a
        // projectile are boosted too.
        if (!attacked.field_70170_p.field_72995_K) {
            Entity entity = event.getSource().func_76346_g();
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;

                ItemStack chest = player.field_71071_by.field_70460_b.get(2);
                if (chest != null) {
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(chest);
                    if (nbt.func_74767_n("DamageBoosterActive")) {
                        // Adds half the DamageBooster value as a float: 3 adds 1.5.
                        event.setAmount(event.getAmount() + nbt.func_74762_e("DamageBooster") / 2F);
                    }
                }
            }


            // Fall damage is recognised by its damage type name.
            if (event.getSource().func_76355_l().equals(DamageSource.field_76379_h.func_76355_l()) && attacked instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) attacked;

                ItemStack shoe = player.field_71071_by.field_70460_b.get(0);
                if (shoe != null) {
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(shoe);
                    if (nbt.func_74767_n("FallReducerActive")) {
                        // Divides by one plus FallReducer: with FallReducer 3, 8 damage becomes 2;
                        // with 0 it is unchanged.
                        event.setAmount(event.getAmount() / (1 + nbt.func_74762_e("FallReducer")));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void soundEvent(PlaySoundAtEntityEvent event) {
        if (event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();

            SoundEvent sound = event.getSound();

            // Only sounds in this fixed set can be silenced; all others play normally.
            if (sound == SoundEvents.field_187695_h || sound == SoundEvents.field_187554_ai || sound == SoundEvents.field_187569_bQ
                    || sound == SoundEvents.field_187579_bV || sound == SoundEvents.field_187668_ca || sound == SoundEvents.field_187778_dq
                    || sound == SoundEvents.field_187755_eF || sound == SoundEvents.field_187888_ft || sound == SoundEvents.field_187815_fJ
                    || sound == SoundEvents.field_187897_gY) {
                ItemStack shoe = player.field_71071_by.field_70460_b.get(0);
                if (shoe != null && shoe.func_77973_b() instanceof ModifiableArmorPart) {
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(shoe);
                    if (nbt.func_74767_n("SilencerActive")) {
                        // Mk1 silences only while the player is not sprinting, Mk2 always; Mk1 is
                        // checked first, so if both are set the sprint rule applies.
                        if (nbt.func_74767_n("SilencerMk1")) {
                            if (!player.func_70051_ag()) {
                                event.setCanceled(true);
                            }
                        } else if (nbt.func_74767_n("SilencerMk2")) {
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void blockBreak(PlayerEvent.BreakSpeed event) {
        EntityPlayer player = event.getEntityPlayer();

        ItemStack chest = player.field_71071_by.field_70460_b.get(2);
        if (chest != null && chest.func_77973_b() instanceof ModifiableArmorPart) {
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(chest);

            if (nbt.func_74767_n("MiningBoosterActive")) {
                // MiningBooster / 10 is integer division done before the float multiply: 15 gives
                // a factor of 2, and anything below 10 gives 1, leaving the speed unchanged.
                event.setNewSpeed(event.getOriginalSpeed() * (1 + nbt.func_74762_e("MiningBooster") / 10));
            }
        }
    }

    @SubscribeEvent
    public void cloneEvent(PlayerEvent.Clone event) {
        // Values are copied only when the clone follows a death.
        if (event.isWasDeath()) {
            IMACapability oldCap = event.getOriginal().getCapability(ModArmMod.MA_CAP, null);
            IMACapability newCap = event.getEntityPlayer().getCapability(ModArmMod.MA_CAP, null);

            // The old tick count is added onto the new capability's count rather than replacing
            // it.
            newCap.increaseLastAttackedTicks(oldCap.getLastAttackedTicks());
            newCap.setResearchState(oldCap.getResearchState());
            newCap.setLastOpenedPage(oldCap.getLastOpenedPage());
            newCap.setTimesJumpedInAir(oldCap.timesJumpedInAir());
            newCap.setFirstJoin(oldCap.firstJoin());
        }
    }

    @SubscribeEvent
    public void playerJoinEvent(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        IMACapability cap = event.player.getCapability(ModArmMod.MA_CAP, null);
        // The book is given once: the flag is cleared here and carried over death by cloneEvent,
        // so respawns and later logins do not repeat it.
        if (cap.firstJoin()) {
            event.player.field_71071_by.func_70441_a(new ItemStack(ModArmMod.MOD_ARM_BOOK));
            cap.setFirstJoin(false);
        }
    }
}
