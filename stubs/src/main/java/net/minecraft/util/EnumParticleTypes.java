// Stand-in for Minecraft 1.11.2's EnumParticleTypes: not the real enum; only what the mod uses.
package net.minecraft.util;

public enum EnumParticleTypes {
    SPELL_MOB("mobSpell");

    private final String particleName;

    EnumParticleTypes(String particleName) {
        this.particleName = particleName;
    }

    public String func_179346_b() {
        return particleName;
    }
}
