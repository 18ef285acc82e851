/*
 * Stores the page from a SetLastOpenedPageMessageToServer in the sending player's capability
 * through setLastOpenedPage. The write is deferred through func_152344_a on the player's world so
 * it runs on the server thread, and nothing is sent back.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SetLastOpenedPageMessageToServerHandler implements IMessageHandler<SetLastOpenedPageMessageToServer, IMessage> {

    @Override
    public IMessage onMessage(SetLastOpenedPageMessageToServer message, MessageContext ctx) {
        ((WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p).func_152344_a(() ->
                ctx.getServerHandler().field_147369_b.getCapability(ModArmMod.MA_CAP, null).setLastOpenedPage(message.page));
        return null;
    }
}
