/*
 * Carries the player's research state from server to client as one int;
 * ResearchStateMessageToServerHandler sends it after an accepted advance.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ResearchStateMessageToClient implements IMessage {

    public int research;

    public ResearchStateMessageToClient() {
    }

    public ResearchStateMessageToClient(int researchState) {
        this.research = researchState;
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
