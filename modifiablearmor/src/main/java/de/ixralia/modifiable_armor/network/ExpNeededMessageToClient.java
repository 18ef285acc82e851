/*
 * Carries one int, needed, from server to client as four bytes; the empty constructor lets
 * fromBytes fill it later.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ExpNeededMessageToClient implements IMessage {

    public int needed;

    public ExpNeededMessageToClient() {
    }

    public ExpNeededMessageToClient(int needed) {
        this.needed = needed;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        needed = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(needed);
    }
}
