/*
 * Signals the server that the player jumped; the message body is empty. On the server thread the
 * handler reads the capability's jump counter and boosts only when it is exactly 1. It then
 * increments the counter, spawns ten particles at the player and sends the new count back in a
 * JumpMessageToClient.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class JumpMessageToServer implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class JumpMessageToServerHandler implements IMessageHandler<JumpMessageToServer, IMessage> {

        @Override
        public IMessage onMessage(JumpMessageToServer message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            ((WorldServer) player.field_70170_p).func_152344_a(() -> {
                IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
                // Example: a counter of 1 sets field_70181_x to 0.6 and field_70143_R to -1, then
                // becomes 2; at 0 or 2 and above, only the count and particles change.
                if (cap.timesJumpedInAir() == 1) {
                    player.field_70181_x = 0.6D;
                    player.field_70143_R = -1;
                }

                cap.increaseTimesJumpedInAir(1);
                for (int i = 0; i < 10; i++)
                    player.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0, 0, 0, 0, 0);

                ModArmMod.network.sendTo(new JumpMessageToClient(cap.timesJumpedInAir()), player);
            });
            return null;
        }
    }
}
