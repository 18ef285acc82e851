// Stand-in for Minecraft 1.11.2's SoundEvent: not the real class; only what the mod uses.
package net.minecraft.util;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {

    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public ResourceLocation func_187503_a() {
        return soundName;
    }

    @Override
    public String toString() {
        return soundName.toString();
    }
}
