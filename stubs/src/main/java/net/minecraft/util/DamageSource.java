// Stand-in for Minecraft 1.11.2's DamageSource: not the real class; only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Sources here carry only a type name and, for entity sources, the entity; Minecraft's also set
 * flags, such as fire damage for lava, bypassing armour for fall and magic for thorns.
 */
public class DamageSource {

    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_82727_n = new DamageSource("wither");

    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_92087_a(Entity source) {
        return new EntityDamageSource("thorns", source);
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    // Entity ultimately responsible; none for plain sources.
    public Entity func_76346_g() {
        return null;
    }

    // Entity that dealt the damage directly.
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Override
    public String toString() {
        return field_76373_n;
    }
}
