// Stand-in for FML's MessageContext: not the real class; the side a message arrived on.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;
import standin.Game;

public class MessageContext {

    public final Side side;

    public MessageContext(Side side) {
        this.side = side;
    }

    // The server connection of the (one) client player.
    public NetHandlerPlayServer getServerHandler() {
        return Game.current.server.field_71135_a;
    }
}
