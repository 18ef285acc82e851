// Stand-in for Forge's Side: not the real class; only what the mod uses.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
