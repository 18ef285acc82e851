/*
 * Carries the research state the client asks to move to as one int; the server handler accepts it
 * only when it is the next state.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ResearchStateMessageToServer implements IMessage {

    public int research;

    public ResearchStateMessageToServer() {
    }

    public ResearchStateMessageToServer(int research) {
        this.research = research;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        research = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(research);
    }
}
