/*
 * Carries the page number the client last opened to the server as one int; the server handler
 * stores it in the player's capability.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SetLastOpenedPageMessageToServer implements IMessage {

    public int page;

    public SetLastOpenedPageMessageToServer(int page) {
        this.page = page;
    }

    public SetLastOpenedPageMessageToServer() {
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
