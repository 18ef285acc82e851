// Stand-in for Minecraft 1.11.2's Potion: not the real class; only what the mod uses.
package net.minecraft.potion;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {

    private final boolean isBadEffect;
    private final int liquidColor;

    protected Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

    public int func_76401_j() {
        return liquidColor;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
