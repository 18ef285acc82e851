package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChangeNBTDataMessageToServerHandler implements IMessageHandler<ChangeNBTDataMessageToServer, IMessage> {

    @Override
    public IMessage onMessage(ChangeNBTDataMessageToServer message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        ItemStack theStack;
        // 0 = main inventory, 1 = armor slots, anything else = off hand
        if (message.invType == 0) {
            theStack = player.field_71071_by.func_70301_a(message.slotID);
        } else if (message.invType == 1) {
            theStack = player.field_71071_by.field_70460_b.get(message.slotID);
        } else {
            theStack = player.func_184586_b(EnumHand.OFF_HAND);
        }
        NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(theStack);

        if (message.newData instanceof Boolean) {
            nbt.func_74757_a(message.key, (Boolean) message.newData);
        } else if (message.newData instanceof String) {
            nbt.func_74778_a(message.key, (String) message.newData);
        } else if (message.newData instanceof Integer) {
            nbt.func_74768_a(message.key, (Integer) message.newData);
        }

        return null;
    }
}
