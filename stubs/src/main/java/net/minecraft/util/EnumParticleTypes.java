// Stand-in for Minecraft 1.11.2's EnumParticleTypes: not the real enum; only what the mod uses.
package net.minecraft.util;

public enum EnumParticleTypes {
    SPELL_MOB
}
