// Stand-in for Forge's IForgeRegistryEntry: not the real interface; only what the mod uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;
import standin.Loader;

public interface IForgeRegistryEntry<V> {

    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {

        private ResourceLocation registryName;

        // A name without ':' gets the id of the mod being loaded.
        public final T setRegistryName(String name) {
            if (name.indexOf(':') < 0) {
                name = Loader.activeModId + ":" + name;
            }
            return setRegistryName(new ResourceLocation(name));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) {
                throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
            }
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
