// Stand-in for Minecraft 1.11.2's MobEffects: not the real class; only the effects the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects {

    public static final Potion field_76430_j = potion("jump_boost", new Potion() {
    });
    public static final Potion field_76433_i = potion("instant_damage", new Potion() {
    });
    public static final Potion field_76439_r = potion("night_vision", new Potion() {
    });

    private static Potion potion(String name, Potion potion) {
        return potion.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
