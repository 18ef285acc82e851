// Stand-in for Minecraft 1.11.2's IProperty: not the real interface; only what the mod uses.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {

    String func_177701_a();

    Class<T> func_177699_b();
}
