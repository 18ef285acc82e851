// Stand-in for Minecraft 1.11.2's NetHandlerPlayServer: not the real class; only what the mod uses.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

    public EntityPlayerMP field_147369_b;
    // floatingTickCount: set reflectively by the mod
    private int field_147365_f;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
