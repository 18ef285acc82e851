/*
 * Draws armor status readouts over the in-game HUD during the TEXT overlay pre event, reading NBT
 * tags from entries 0, 2 and 3 of the player's field_71071_by.field_70460_b list when they hold a
 * ModifiableArmorPart. Text starts at the configured yPosIngameGuiText, and each line shown pushes
 * the next one 9 px down, so the readouts that appear decide where later ones go. The plasma
 * shield bar is placed on its own and does not move the text.
 */
package de.ixralia.modifiable_armor.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import de.ixralia.modifiable_armor.client.ClientProxy;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.helpers.Rendering;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import java.awt.Color;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MAGuiIngame extends Gui {

    private Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void renderIngameOverlay(RenderGameOverlayEvent.Pre event) {
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            EntityPlayer player = mc.field_71439_g;

            if (player != null) {

                int startY = ClientProxy.settings.yPosIngameGuiText;

                if (player.field_71071_by.field_70460_b.get(0).func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b.get(0);
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

                    if (nbt.func_74762_e("WallClimbing") > 0) {
                        int amount = nbt.func_74762_e("RemWallClimbingTicks");
                        // Integer division by 50 truncates, so 375 remaining ticks shows 7.
                        int time = amount / 50;

                        // Share of the full climbing time, WallClimbing * 5 * 50 ticks, left.
                        double percentage = (double) amount / (nbt.func_74762_e("WallClimbing") * 5 * 50);

                        // Thresholds are strict, so a share of exactly 0.6 is yellow and exactly
                        // 0.3 is red; WallClimbing 2 with 300 left gives 300 / 500 = 0.6, which is
                        // yellow.
                        ChatFormatting formatting = percentage > 0.6 ? ChatFormatting.GREEN : percentage > 0.3 ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        // The line is green while WallClimbingActive is set and red otherwise;
                        // only the number takes the share colour.
                        func_73731_b(mc.field_71466_p, I18n.func_135052_a("ingame.modifiable_armor_wall_climbing.text", formatting + "" + time), 0, startY, nbt.func_74767_n("WallClimbingActive") ? 0x00FF00 : 0xFF0000);
                        startY += 9;
                    }
                }

                if (player.field_71071_by.field_70460_b.get(2).func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b.get(2);
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

                    if (nbt.func_74767_n("Jet")) {

                        int remainingBoost = nbt.func_74762_e("RemainingJetBoost");

                        // Share of a full 50000 refuel left. For example, 25000 gives 0.5, which
                        // shows yellow.
                        double percentage = remainingBoost / 50000.0;

                        ChatFormatting formatting = percentage > 0.6 ? ChatFormatting.GREEN : percentage > 0.3 ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        // With colour argument 0, the leading formatting code sets the text
                        // colour: yellow when JetActive and red otherwise, with the number in the
                        // share colour.
                        func_73731_b(mc.field_71466_p, (nbt.func_74767_n("JetActive") ? ChatFormatting.YELLOW :
                                ChatFormatting.RED) + I18n.func_135052_a("ingame.modifiable_armor_remaining_boost.text", formatting + "" + remainingBoost), 0, startY, 0);
                        startY += 9;
                    }

                    if (nbt.func_74767_n("PlasmaShieldActive")) {
                        // The bar is skipped while field_75098_d is set on the player's
                        // field_71075_bZ.
                        if (!player.field_71075_bZ.field_75098_d) {
                            ScaledResolution res = new ScaledResolution(mc);
                            // The bar is 182 px wide and centred on the scaled width; the halving
                            // is integer division done before the float conversion.
                            float left = res.func_78326_a() / 2 - 91;
                            float right = res.func_78326_a() / 2 + 91;
                            float width = right - left;
                            // Bar width times the status share, with a negative status counted as
                            // 0: MaxPlasmaShieldDurability 100 and status 25 give 45.5 px, drawn
                            // as 45 px blue, then 136 px red for the rest.
                            float renderWidth = width / nbt.func_74762_e("MaxPlasmaShieldDurability") * Math.max(nbt.func_74762_e("PlasmaShieldStatus"), 0);
                            // Dynamic puts the bar 50 px above the scaled bottom; any other
                            // setting must parse as an integer y, or parseInt throws
                            // NumberFormatException.
                            int renderY = ClientProxy.settings.yPlasmaShield.equals("Dynamic") ? res.func_78328_b() - 50 : Integer.parseInt(ClientProxy.settings.yPlasmaShield);
                            if (ClientProxy.settings.yPlasmaShield.equals("Dynamic")) {
                                // In Dynamic mode only, the bar rises 10 px more while
                                // func_70055_a(Material.field_151586_h) is true.
                                if (player.func_70055_a(Material.field_151586_h)) {
                                    renderY -= 10;
                                }
                            }
                            Rendering.drawColoredRect((int) left, renderY, (int) renderWidth, 10, Color.blue);
                            Rendering.drawColoredRect((int) (left + renderWidth), renderY, (int) (right - (left + renderWidth)), 10, Color.red);
                        }
                    }
                }

                if (player.field_71071_by.field_70460_b.get(3).func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b.get(3);
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

                    if (nbt.func_74767_n("DivingEquipActive")) {
                        int remainingAir = nbt.func_74762_e("RemainingAir");

                        // Share of MaxAir left, guarded against zero. For example, MaxAir 300
                        // with 100 remaining gives 0.33, which shows yellow.
                        double percentage = (double) remainingAir / Math.max(nbt.func_74762_e("MaxAir"), 1);

                        ChatFormatting formatting = percentage > 0.6 ? ChatFormatting.GREEN : percentage > 0.3 ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        // Drawn in 0xDDDDFF, with the remaining air number in the share colour.
                        func_73731_b(mc.field_71466_p, I18n.func_135052_a("ingame.modifiable_armor_remaining_air.text", formatting + ""
                                + remainingAir), 0, startY, 0xDDDDFF);
                        startY += 9;
                    }
                }
            }
        }
    }
}
