// Stand-in for Minecraft 1.11.2's EntityPlayerMP: not the real class; only what the mod uses.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, String name, UUID id) {
        super(world, name, id);
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    // getServerWorld
    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    // setElytraFlying
    public void func_184847_M() {
        elytraFlying = true;
    }

    // onUpdate: the player tick, then the open container sends its changes
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
    }
}
