// Stand-in for Minecraft 1.11.2's PotionType: not the real class; only what the mod uses.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {

    private static final Map<ResourceLocation, PotionType> REGISTRY = new HashMap<>();
    // The default type, given for unknown names.
    private static final PotionType EMPTY = register("empty", new PotionType());

    static {
        register("long_night_vision", new PotionType(new PotionEffect(MobEffects.field_76439_r, 9600, 0)));
        register("long_leaping", new PotionType(new PotionEffect(MobEffects.field_76430_j, 9600, 0)));
        // The game's strong types carry strength and speed effects at amplifier 1; here both have
        // none.
        register("strong_strength", new PotionType());
        register("strong_swiftness", new PotionType());
    }

    private final List<PotionEffect> effects;

    public PotionType(PotionEffect... effects) {
        this.effects = Collections.unmodifiableList(Arrays.asList(effects));
    }

    private static PotionType register(String name, PotionType type) {
        ResourceLocation location = new ResourceLocation("minecraft", name);
        REGISTRY.put(location, type.setRegistryName(location));
        return type;
    }

    // Registered type by name (the empty type when unknown).
    public static PotionType func_185168_a(String name) {
        return REGISTRY.getOrDefault(new ResourceLocation(name), EMPTY);
    }

    static boolean isEmpty(PotionType type) {
        return type == EMPTY;
    }
}
