// Stand-in for androidx.collection's MutableScatterMap as RenderTask uses it: open addressing
// over keys/values arrays; find gives the slot of a present key, or the inverse (~) of the free
// slot where it belongs.
package app.collections;

public final class IndexMap {
    public final Object[] keys;
    public final Object[] values;

    public IndexMap(int expected) {
        int capacity = 8;
        while (capacity < expected * 2) capacity *= 2;
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public int find(Object key) {
        int mask = keys.length - 1;
        int slot = (key.hashCode() * 0x9E3779B9) >>> 16 & mask;
        while (keys[slot] != null) {
            if (keys[slot].equals(key)) return slot;
            slot = (slot + 1) & mask;
        }
        return ~slot;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }
}
