/*
 * Applies a ChangeNBTDataMessageToServer to the sending player's item on the server. It picks the
 * stack by inventory selector and slot, gets or creates its tag compound, and writes the value
 * only when it matches one of three accepted key and type shapes; any other message is dropped
 * with no reply.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChangeNBTDataMessageToServerHandler implements IMessageHandler<ChangeNBTDataMessageToServer, IMessage> {

    @Override
    public IMessage onMessage(ChangeNBTDataMessageToServer message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        ((WorldServer) player.field_70170_p).func_152344_a(() -> {
            ItemStack theStack;
            // 0 = main inventory, 1 = armor slots, anything else = off hand
            if (message.invType == 0) {
                theStack = player.field_71071_by.func_70301_a(message.slotID);
            } else if (message.invType == 1) {
                // An out-of-range armor index ends the task before any stack is read.
                if (message.slotID < 0 || message.slotID >= player.field_71071_by.field_70460_b.size()) return;
                theStack = player.field_71071_by.field_70460_b.get(message.slotID);
            } else {
                theStack = player.func_184586_b(EnumHand.OFF_HAND);
            }
            NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);
            // owned is the boolean tag keyed by the player's display name; it gates the Boolean
            // and String cases but not the Integer one.
            boolean owned = nbt.func_74767_n(player.getDisplayNameString());

            // Only what the armor screen and wall climbing send is taken: an owner's module toggle or
            // camouflage texture, and climbing ticks within the WallClimbing * 250 cap.
            if (message.newData instanceof Boolean && owned && message.key.endsWith("Active")) {
                nbt.func_74757_a(message.key, (Boolean) message.newData);
            } else if (message.newData instanceof String && owned && message.key.equals("RenderTexture") && nbt.func_74767_n("Camouflage")) {
                nbt.func_74778_a(message.key, (String) message.newData);
            } else if (message.newData instanceof Integer && message.key.equals("RemWallClimbingTicks")
                    && (Integer) message.newData >= 0 && (Integer) message.newData <= nbt.func_74762_e("WallClimbing") * 250) {
                nbt.func_74768_a(message.key, (Integer) message.newData);
            }
        });
        return null;
    }
}
