/*
 * Carries a page number from server to client as one int, which the client handler passes to
 * ClientProxy.lastOpenedPageMessageHandler.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SetLastOpenedPageMessageToClient implements IMessage {

    public int page;

    public SetLastOpenedPageMessageToClient() {
    }

    public SetLastOpenedPageMessageToClient(int page) {
        this.page = page;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }
}
