// Stand-in for Minecraft 1.11.2's TileEntity: not the real class; only the type World.func_175625_s returns.
package net.minecraft.tileentity;

public abstract class TileEntity {
}
