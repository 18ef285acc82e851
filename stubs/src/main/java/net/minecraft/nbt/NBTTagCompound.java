// Stand-in for Minecraft 1.11.2's NBTTagCompound: not the real class; only what the mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

// Entries keep their type (Byte, Integer, Long, Double, String or a nested NBTBase); a numeric
// getter reads any numeric entry, a missing or differently typed key reads 0/false/"".
public class NBTTagCompound extends NBTBase {

    /**
     * Unlike the game's hash map, this map keeps insertion order, so the text from toString can
     * list keys in a different order than the game would.
     */
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public void func_74772_a(String key, long value) {
        tagMap.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    private Number number(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public byte func_74771_c(String key) {
        Number n = number(key);
        return n == null ? 0 : (byte) toLong(n);
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public int func_74762_e(String key) {
        Number n = number(key);
        return n == null ? 0 : (int) toLong(n);
    }

    public long func_74763_f(String key) {
        Number n = number(key);
        return n == null ? 0L : toLong(n);
    }

    public double func_74769_h(String key) {
        Number n = number(key);
        return n == null ? 0.0D : n.doubleValue();
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    // Floating values are floored, as the game's numeric tags do.
    private static long toLong(Number n) {
        if (n instanceof Double || n instanceof Float) {
            return (long) Math.floor(n.doubleValue());
        }
        return n.longValue();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            Object value = entry.getValue();
            copy.tagMap.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) other).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            Object value = entry.getValue();
            sb.append(entry.getKey()).append(':');
            if (value instanceof String) {
                sb.append('"').append(((String) value).replace("\"", "\\\"")).append('"');
            } else {
                sb.append(value);
                if (value instanceof Byte) sb.append('b');
                else if (value instanceof Long) sb.append('L');
                else if (value instanceof Double) sb.append('d');
            }
        }
        return sb.append('}').toString();
    }
}
