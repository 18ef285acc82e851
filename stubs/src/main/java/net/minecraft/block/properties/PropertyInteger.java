// Stand-in for Minecraft 1.11.2's PropertyInteger: not the real class; only what the mod uses.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer> {

    private final String name;

    protected PropertyInteger(String name, int min, int max) {
        this.name = name;
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class<Integer> func_177699_b() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return name;
    }
}
