/*
 * Drives the jet for each jump key message. On the server thread it checks armor slot 2 for a
 * ModifiableArmorPart whose tag has JetActive set, refills RemainingJetBoost to 50000 once it has
 * run out, and spends 50 per message to lift and push the player. The boost lives in the stack's
 * tag, so it carries over between messages.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.helpers.Inventories;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PlayerKeyBindPressMessageToServerHandler implements IMessageHandler<PlayerKeyBindPressMessageToServer, IMessage> {

    @Override
    public IMessage onMessage(PlayerKeyBindPressMessageToServer message, MessageContext ctx) {
        WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
        world.func_152344_a(() -> {
            if (message.binding == PlayerKeyBindPressMessageToServer.EnumKeyBinding.JUMP_BIND) {
                EntityPlayer player = ctx.getServerHandler().field_147369_b;

                // Only armor slot 2 can power the jet; other armor slots are never checked.
                if (player.field_71071_by.field_70460_b.get(2).func_77973_b() instanceof ModifiableArmorPart) {

                    ItemStack stack = player.field_71071_by.field_70460_b.get(2);
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);

                    if (nbt.func_74767_n("JetActive") && !player.func_70093_af()) {

                        // refuel the jet by consuming one item, free in creative mode
                        if (nbt.func_74762_e("RemainingJetBoost") <= 0)
                            if (player.field_71075_bZ.field_75098_d || Inventories.consumeItem(player.field_71071_by, Items.field_151137_ax)) {
                                nbt.func_74768_a("RemainingJetBoost", 50000);
                            }
                        if (!player.field_71075_bZ.field_75100_b) {
                            // Example: a full 50000 boost lasts 1000 messages at 50 each before
                            // the next refill.
                            if (nbt.func_74762_e("RemainingJetBoost") > 0) {
                                nbt.func_74768_a("RemainingJetBoost", nbt.func_74762_e("RemainingJetBoost") - 50);
                                // The 0.2 is added only while field_70181_x is below 1, so this
                                // step cannot lift it past just under 1.2.
                                if (player.field_70181_x < 1D) {
                                    player.field_70181_x += 0.2F;
                                }

                                // field_70143_R is cleared on each boost, and func_70060_a applies
                                // the stored strafe and forward inputs with factor 0.1.
                                player.field_70143_R = 0;
                                player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                            }
                        }
                    }
                }
            }
        });
        return null;
    }

}
