// Stand-in for Minecraft 1.11.2's Potion: not the real class; only what the mod uses.
package net.minecraft.potion;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
