// Stand-in for Minecraft 1.11.2's Entity: not the real class; only what the mod uses.
package net.minecraft.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import standin.Records;

public abstract class Entity implements ICapabilityProvider {

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public float field_70143_R;
    public float field_70138_W;
    protected UUID field_96093_i = UUID.randomUUID();
    private int air = 300;
    private boolean sneaking;
    private boolean sprinting;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        this.field_70170_p = world;
        AttachCapabilitiesEvent.Entity event = new AttachCapabilitiesEvent.Entity(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = new LinkedHashMap<>(event.getCapabilities());
    }

    // Host: the providers attached on construction, by key.
    public Map<ResourceLocation, ICapabilityProvider> getCapabilityProviders() {
        return Collections.unmodifiableMap(capabilities);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            if (provider.hasCapability(capability, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            if (provider.hasCapability(capability, facing)) {
                return provider.getCapability(capability, facing);
            }
        }
        return null;
    }

    // attackEntityFrom: a plain entity takes no damage.
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    // isEntityInvulnerable
    public boolean func_180431_b(DamageSource source) {
        // Always false in this stub, unlike Minecraft, where an entity marked invulnerable resists
        // most damage sources.
        return false;
    }

    // getArmorInventoryList
    public Iterable<ItemStack> func_184193_aE() {
        return Collections.emptyList();
    }

    // getDistanceSq
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // getUniqueID
    public UUID func_110124_au() {
        return field_96093_i;
    }

    // getEyeHeight
    public float func_70047_e() {
        // Always 0 here, unlike Minecraft, where it is 0.85 of the entity's height, so the
        // eye-height lookup below tests the same block as the feet.
        return 0.0F;
    }

    // isInsideOfMaterial: the block at eye height
    public boolean func_70055_a(Material material) {
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v));
        // Compares the block's material only, without Minecraft's check of how high the liquid in
        // that block reaches.
        return field_70170_p.func_180495_p(pos).func_185904_a() == material;
    }

    // isInWater: the block at the feet
    public boolean func_70090_H() {
        // Looks up the single block at the feet on each call, unlike Minecraft, which returns a
        // flag set during the tick when the bounding box touches water.
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
        return field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
    }

    // isSneaking
    public boolean func_70093_af() {
        return sneaking;
    }

    // setSneaking
    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    // isSprinting
    public boolean func_70051_ag() {
        return sprinting;
    }

    // setSprinting
    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    // moveRelative: adds the input, turned by the yaw and scaled to the friction, to the motion
    public void func_70060_a(float strafe, float forward, float friction) {
        float length = strafe * strafe + forward * forward;
        if (length >= 1.0E-4F) {
            length = (float) Math.sqrt(length);
            if (length < 1.0F) {
                length = 1.0F;
            }
            length = friction / length;
            strafe *= length;
            forward *= length;
            double sin = Math.sin(field_70177_z * Math.PI / 180.0);
            double cos = Math.cos(field_70177_z * Math.PI / 180.0);
            field_70159_w += strafe * cos - forward * sin;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    // sendMessage: only players show chat
    public void func_145747_a(ITextComponent component) {
    }

    // getAir
    public int func_70086_ai() {
        return air;
    }

    // setAir
    public void func_70050_g(int air) {
        this.air = air;
    }

    // playSound: posts PlaySoundAtEntityEvent and records the sound unless it is cancelled
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        PlaySoundAtEntityEvent event = new PlaySoundAtEntityEvent(this, sound, SoundCategory.NEUTRAL, volume, pitch);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getSound() != null) {
            Records.add("sound " + event.getSound().func_187503_a());
        }
    }
}
