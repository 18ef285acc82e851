// Stand-in for Minecraft 1.11.2's EntityAreaEffectCloud: not the real class; only what the mod uses.
package net.minecraft.entity;

import net.minecraft.potion.PotionType;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {

    /**
     * Only stored; nothing here ticks the cloud, unlike Minecraft, where it applies its potion to
     * entities within radius.
     */
    private int duration = 600;
    private int waitTime = 20;
    private float radius = 3.0F;
    private PotionType potion;
    private EntityLivingBase owner;

    public EntityAreaEffectCloud(World world, double x, double y, double z) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    // setDuration
    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    // setOwner
    public void func_184481_a(EntityLivingBase owner) {
        this.owner = owner;
    }

    // getOwner
    public EntityLivingBase func_184494_w() {
        return owner;
    }

    // setPotion
    public void func_184484_a(PotionType potion) {
        this.potion = potion;
    }

    // setRadius
    public void func_184483_a(float radius) {
        this.radius = radius;
    }

    // setWaitTime
    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

}
