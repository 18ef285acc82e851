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

/**
 * Draws armor status lines at the text overlay stage. Lines start at the configured y and move
 * down 9 pixels for each line shown.
 */
public class MAGuiIngame extends Gui {
    
    Minecraft mc = Minecraft.func_71410_x();
    EntityPlayer player = mc.field_71439_g;

    @SubscribeEvent
    public void renderIngameOverlay(RenderGameOverlayEvent.Pre event) {
        if(event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            // Re-read on every event instead of trusting the value captured at construction, which
            // may be null.
            player = mc.field_71439_g;
            if(player != null) {
                int startY = ClientProxy.settings.yPosIngameGuiText;
                if(player.field_71071_by.field_70460_b[0] != null && player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b[0];
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
                    if(nbt.func_74762_e("WallClimbing") > 0) {
                        int amount = nbt.func_74762_e("RemWallClimbingTicks");
                        // Integer division, so 120 remaining ticks shows as 2.
                        int time = amount / 50;
                        double percentage = (nbt.func_74762_e("WallClimbing") * 5 * 50) + (0.01 / amount);
                        ChatFormatting formatting = percentage > 0.6D ? ChatFormatting.GREEN : percentage > 0.3D ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        func_73731_b(mc.field_71466_p, I18n.func_135052_a("ingame.modifiable_armor_wall_climbing.text", formatting + "" + time), 0, startY, nbt.func_74767_n("WallClimbingActive") ? 0x00FF00 : 0xFF0000);
                        startY += 9;
                    }
                }
                if(player.field_71071_by.field_70460_b[2] != null && player.field_71071_by.field_70460_b[2].func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b[2];
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
                    if(nbt.func_74767_n("Jet")) {
                        int remainingBoost = nbt.func_74762_e("RemainingJetBoost");
                        // max(…, 1) keeps a zero boost from dividing by zero.
                        double percentage = 50000.0 / Math.max(remainingBoost, 1);
                        ChatFormatting formatting = percentage > 0.6D ? ChatFormatting.GREEN : percentage > 0.3D ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        func_73731_b(mc.field_71466_p, (nbt.func_74767_n("JetActive") ? ChatFormatting.YELLOW : ChatFormatting.RED) + I18n.func_135052_a("ingame.modifiable_armor_remaining_boost.text", formatting + "" + remainingBoost), 0, startY, 0x000000);
                        startY += 9;
                    }
                    if(nbt.func_74767_n("PlasmaShieldActive") && !player.field_71075_bZ.field_75098_d) {
                        ScaledResolution res = new ScaledResolution(mc);
                        // The bar spans 182 pixels centred on the screen. For a scaled width of
                        // 300 it runs from 59 to 241.
                        float left = res.func_78326_a() / 2 - 91;
                        float right = res.func_78326_a() / 2 + 91;

                        float width = right - left;

                        // Blue covers status / max of the bar, and red fills the rest. A negative
                        // status is clamped to 0, which draws an all-red bar.
                        float renderWidth = width / nbt.func_74762_e("MaxPlasmaShieldDurability") * Math.max(nbt.func_74762_e("PlasmaShieldStatus"), 0);

                        // "Dynamic" places the bar 50 pixels above the bottom and lifts it 10 more
                        // when func_70055_a returns true. Any other stored text must parse as an
                        // integer.
                        int renderY = ClientProxy.settings.yPlasmaShield.equals("Dynamic") ? res.func_78328_b() - 50 : Integer.parseInt(ClientProxy.settings.yPlasmaShield);

                        if(ClientProxy.settings.yPlasmaShield.equals("Dynamic") && player.func_70055_a(Material.field_151586_h)) renderY -= 10;

                        Rendering.drawColoredRect((int) left, renderY, (int) (renderWidth), 10, Color.blue);
                        Rendering.drawColoredRect((int) (left + renderWidth), renderY, (int) (right - (left + renderWidth)), 10, Color.red);
                    }
                }
                if(player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() instanceof ModifiableArmorPart) {
                    ItemStack stack = player.field_71071_by.field_70460_b[3];
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
                    if(nbt.func_74767_n("DivingEquipActive")) {
                        int remainingAir = nbt.func_74762_e("RemainingAir");
                        // The cast keeps the fraction, and the max guards a zero MaxAir. For
                        // example, 180 of 300 gives exactly 0.6, which shows yellow because the
                        // green test is strictly greater than 0.6.
                        double percentage = (double) remainingAir / Math.max(nbt.func_74762_e("MaxAir"), 1);
                        ChatFormatting formatting = percentage > 0.6D ? ChatFormatting.GREEN : percentage > 0.3D ? ChatFormatting.YELLOW : ChatFormatting.RED;

                        func_73731_b(mc.field_71466_p, I18n.func_135052_a("ingame.modifiable_armor_remaining_air.text", formatting + "" + remainingAir), 0, startY, 0xDDDDFF);
                        startY += 9;
                    }
                }
            }
        }
    }
}
