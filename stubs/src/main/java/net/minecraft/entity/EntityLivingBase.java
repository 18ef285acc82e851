// Stand-in for Minecraft 1.11.2's EntityLivingBase: not the real class; only what the mod uses.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {

    public float field_70701_bs;
    public float field_70702_br;
    private final Random rand = new Random();
    private final Map<Potion, PotionEffect> potionEffects = new LinkedHashMap<>();
    private float health;
    protected boolean elytraFlying;

    public EntityLivingBase(World world) {
        super(world);
        this.health = func_110138_aP();
    }

    // getHealth
    public float func_110143_aJ() {
        return health;
    }

    // setHealth
    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    // getMaxHealth
    public float func_110138_aP() {
        // Fixed at 20, unlike Minecraft, which reads the max-health attribute.
        return 20.0F;
    }

    // getRNG
    public Random func_70681_au() {
        return rand;
    }

    // addPotionEffect: one effect per potion, the newest replaces the old
    public void func_70690_d(PotionEffect effect) {
        // Unlike Minecraft, which merges a new effect into an active one of the same potion,
        // nothing is combined here.
        potionEffects.put(effect.func_188419_a(), effect);
    }

    // isPotionActive
    public boolean func_70644_a(Potion potion) {
        return potionEffects.containsKey(potion);
    }

    // getActivePotionEffect
    public PotionEffect func_70660_b(Potion potion) {
        return potionEffects.get(potion);
    }

    // getHeldItem: nothing held unless a subclass says so
    public ItemStack func_184586_b(EnumHand hand) {
        return ItemStack.field_190927_a;
    }

    // getItemStackFromSlot: nothing worn unless a subclass says so
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return ItemStack.field_190927_a;
    }

    // isElytraFlying
    public boolean func_184613_cA() {
        return elytraFlying;
    }

    // attackEntityFrom: LivingAttackEvent, invulnerability, LivingHurtEvent, armor, then health
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (func_180431_b(source)) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        // Only armor is applied here: no hit cooldown, resistance potion, absorption or death,
        // unlike Minecraft.
        float damage = func_70655_b(source, hurt.getAmount());
        if (damage > 0.0F) {
            func_70606_j(health - damage);
        }
        return true;
    }

    // applyArmorCalculations: no armor here
    protected float func_70655_b(DamageSource source, float damage) {
        return damage;
    }
}
