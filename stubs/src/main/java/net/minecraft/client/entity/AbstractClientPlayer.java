// Stand-in for Minecraft 1.11.2's AbstractClientPlayer: not the real class; only what the mod uses.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {

    public AbstractClientPlayer(World world, String name, UUID id) {
        super(world, name, id);
    }

    // hasPlayerInfo: no network player info here
    public boolean func_152122_n() {
        return false;
    }

    // isPlayerInfoSet
    public boolean func_184833_s() {
        return false;
    }

    // getLocationCape
    public ResourceLocation func_110303_q() {
        return null;
    }

    // getLocationElytra
    public ResourceLocation func_184834_t() {
        return null;
    }
}
