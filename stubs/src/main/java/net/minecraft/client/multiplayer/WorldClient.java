// Stand-in for Minecraft 1.11.2's WorldClient: not the real class; the client's world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {

    public WorldClient() {
        super(true);
    }
}
