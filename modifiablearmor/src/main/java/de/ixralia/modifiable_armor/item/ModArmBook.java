/*
 * Single-stack book item: using it on the server sends the player's research state and last opened
 * page from the MA_CAP capability to that player's client, and its tooltip adds one fixed author
 * line.
 */
package de.ixralia.modifiable_armor.item;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToClient;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToClient;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ModArmBook extends BasicItem {

    public ModArmBook() {
        super("Modifiable Armor Book", 1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);
        // Messages go out only when world.field_72995_K is false and the player has MA_CAP; in
        // that case the player is cast to EntityPlayerMP for network.sendTo.
        if (!world.field_72995_K && player.hasCapability(ModArmMod.MA_CAP, null)) {
            IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
            ModArmMod.network.sendTo(new ResearchStateMessageToClient(cap.getResearchState()), (EntityPlayerMP) player);
            ModArmMod.network.sendTo(new SetLastOpenedPageMessageToClient(cap.getLastOpenedPage()), (EntityPlayerMP) player);
            return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
        }
        // Both paths return SUCCESS with the held stack unchanged, so the use counts as handled
        // either way.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
    }

    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        tooltip.add("By: Sample Maker");
    }
}
