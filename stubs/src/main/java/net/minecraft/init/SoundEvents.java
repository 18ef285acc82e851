// Stand-in for Minecraft 1.11.2's SoundEvents: not the real class; only the sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each sound is a new SoundEvent made from its name, not taken from the game's sound registry.
 */
public class SoundEvents {

    public static final SoundEvent field_187695_h = sound("block.anvil.step");
    public static final SoundEvent field_187554_ai = sound("block.cloth.step");
    public static final SoundEvent field_187569_bQ = sound("block.glass.step");
    public static final SoundEvent field_187579_bV = sound("block.grass.step");
    public static final SoundEvent field_187668_ca = sound("block.gravel.step");
    public static final SoundEvent field_187778_dq = sound("block.metal.step");
    public static final SoundEvent field_187755_eF = sound("block.sand.step");
    public static final SoundEvent field_187888_ft = sound("block.slime.step");
    public static final SoundEvent field_187815_fJ = sound("block.snow.step");
    public static final SoundEvent field_187897_gY = sound("block.wood.step");
    public static final SoundEvent field_187635_cQ = sound("entity.item.break");
    public static final SoundEvent field_187800_eb = sound("entity.player.hurt");

    private static SoundEvent sound(String name) {
        ResourceLocation location = new ResourceLocation("minecraft", name);
        return new SoundEvent(location).setRegistryName(location);
    }
}
