// Stand-in for Minecraft 1.11.2's BlockStateContainer: not the real class; only its state implementation.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {

    private BlockStateContainer() {
    }

    // A block with its property values; equal by content.
    public static class StateImplementation implements IBlockState {

        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        public StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = properties.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            // Minecraft throws for a property the block lacks or a value it does not allow, and
            // returns a shared cached state; this stub adds any property with any value to a new
            // state, which is why equality is by content.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(properties);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateImplementation && block == ((StateImplementation) other).block
                    && properties.equals(((StateImplementation) other).properties);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block) * 31 + properties.hashCode();
        }

        @Override
        public String toString() {
            return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString());
        }
    }
}
