/*
 * Receives ResearchStateMessageToClient on the client and hands it to
 * ClientProxy.researchStateMessageToClientHandler; returning null means nothing is sent back to
 * the server.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.client.ClientProxy;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ResearchStateMessageToClientHandler implements IMessageHandler<ResearchStateMessageToClient, IMessage> {

        @Override
        public IMessage onMessage(ResearchStateMessageToClient message, MessageContext ctx) {
            ClientProxy.researchStateMessageToClientHandler(message);
            return null;
        }
    }
