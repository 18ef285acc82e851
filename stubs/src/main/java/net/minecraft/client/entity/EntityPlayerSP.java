// Stand-in for Minecraft 1.11.2's EntityPlayerSP: not the real class; only what the mod uses.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.multiplayer.WorldClient;

public class EntityPlayerSP extends AbstractClientPlayer {

    public EntityPlayerSP(WorldClient world, String name, UUID id) {
        super(world, name, id);
    }
}
