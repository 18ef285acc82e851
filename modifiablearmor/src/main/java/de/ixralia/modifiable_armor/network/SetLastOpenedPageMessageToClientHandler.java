/*
 * Receives SetLastOpenedPageMessageToClient on the client and passes it to
 * ClientProxy.lastOpenedPageMessageHandler, returning null so no reply goes back to the server.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.client.ClientProxy;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SetLastOpenedPageMessageToClientHandler implements IMessageHandler<SetLastOpenedPageMessageToClient, IMessage> {

    @Override
    public IMessage onMessage(SetLastOpenedPageMessageToClient message, MessageContext ctx) {
        ClientProxy.lastOpenedPageMessageHandler(message);
        return null;
    }
}
