// Stand-in for Forge's AttachCapabilitiesEvent: not the real class; collects the providers attached to a new object.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent<T> extends Event {

    private final T obj;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    /**
     * The type is ignored here; in Forge this event is generic over it, so a handler hears only
     * about objects of the type it listens for.
     */
    public AttachCapabilitiesEvent(Class<T> type, T obj) {
        this.obj = obj;
    }

    public T getObject() {
        return obj;
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        if (caps.containsKey(key)) {
            throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
        }
        caps.put(key, cap);
    }

    // Host: the attached providers in the order they were added.
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
        return Collections.unmodifiableMap(caps);
    }

    public static class Entity extends AttachCapabilitiesEvent<net.minecraft.entity.Entity> {

        public Entity(net.minecraft.entity.Entity entity) {
            super(net.minecraft.entity.Entity.class, entity);
        }

        public net.minecraft.entity.Entity getEntity() {
            return getObject();
        }
    }
}
