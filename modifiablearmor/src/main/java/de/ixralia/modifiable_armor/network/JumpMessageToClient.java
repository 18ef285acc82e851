/*
 * Carries the server's jump count for the player to the client as a single int, and holds the
 * nested handler that receives it. JumpMessageToServerHandler sends it after each jump message it
 * processes, and the handler forwards it to ClientProxy.handleJumpMessageToClient with no reply.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.client.ClientProxy;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class JumpMessageToClient implements IMessage {

    public int jumps;

    public JumpMessageToClient(){
    }

    public JumpMessageToClient(int jumps) {
        this.jumps = jumps;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        jumps = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(jumps);
    }

    public static class JumpMessageToClientHandler implements IMessageHandler<JumpMessageToClient, IMessage> {

        @Override
        public IMessage onMessage(JumpMessageToClient message, MessageContext ctx) {
            ClientProxy.handleJumpMessageToClient(message);
            return null;
        }
    }
}
