/*
 * Sends a jetpack on/off flag from client to server, where it is stored as the "flyJetpack"
 * boolean on the player's chest item tag. The network layer builds it through the empty
 * constructor and fromBytes, and Handler then applies the flag.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.item.ModifiableArmorPart;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class JetpackFlyMessageToServer implements IMessage {

    private boolean on;

    public JetpackFlyMessageToServer(boolean on) {
        this.on = on;
    }

    /**
     * Used when the message is rebuilt from bytes; on stays false until fromBytes runs.
     */
    public JetpackFlyMessageToServer() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.on = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(on);
    }

    public static final class Handler implements IMessageHandler<JetpackFlyMessageToServer, IMessage> {

        @Override
        public IMessage onMessage(JetpackFlyMessageToServer message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                // armor slot 2 is the chest piece
                ItemStack chest = player.field_71071_by.field_70460_b.get(2);
                // Only a ModifiableArmorPart whose tag has "Jet" set takes the flag; any other
                // chest item is left unchanged.
                if (chest.func_77973_b() instanceof ModifiableArmorPart && chest.func_77978_p().func_74767_n("Jet")) {
                    chest.func_77978_p().func_74757_a("flyJetpack", message.on);
                }
            });
            // Null means no reply message is sent back.
            return null;
        }
    }
}
