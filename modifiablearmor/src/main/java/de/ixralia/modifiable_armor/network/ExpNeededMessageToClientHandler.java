/*
 * Receives ExpNeededMessageToClient on the client and passes it straight to
 * ClientProxy.expNeededMessageToClientHandler, returning null so no reply goes back to the server.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.client.ClientProxy;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ExpNeededMessageToClientHandler implements IMessageHandler<ExpNeededMessageToClient, IMessage> {

        @Override
        public IMessage onMessage(ExpNeededMessageToClient message, MessageContext ctx) {
            ClientProxy.expNeededMessageToClientHandler(message);
            return null;
        }
    }
