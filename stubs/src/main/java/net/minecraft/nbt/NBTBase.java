// Stand-in for Minecraft 1.11.2's NBTBase: not the real class; only what the mod uses.
package net.minecraft.nbt;

public abstract class NBTBase {

    // Tag type id (10 = compound).
    public abstract byte func_74732_a();

    // Deep copy.
    public abstract NBTBase func_74737_b();
}
