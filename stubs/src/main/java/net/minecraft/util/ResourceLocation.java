// Stand-in for Minecraft 1.11.2's ResourceLocation: not the real class; only what the mod uses.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {

    protected final String field_110626_a;
    protected final String field_110625_b;

    // "domain:path"; without ':' the domain is "minecraft".
    public ResourceLocation(String location) {
        this(domainOf(location), pathOf(location));
    }

    public ResourceLocation(String domain, String path) {
        this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
        this.field_110625_b = path.toLowerCase(Locale.ROOT);
    }

    private static String domainOf(String location) {
        int i = location.indexOf(':');
        return i >= 0 ? location.substring(0, i) : "minecraft";
    }

    private static String pathOf(String location) {
        int i = location.indexOf(':');
        return i >= 0 ? location.substring(i + 1) : location;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Compares the joined "domain:path" text, so "a:x" sorts after "a1:x", unlike Minecraft, which
     * compares the domains first and puts "a" before "a1".
     */
    @Override
    public int compareTo(ResourceLocation other) {
        return toString().compareTo(other.toString());
    }
}
