/*
 * Keeps values under long keys in parallel arrays sorted by key and found by binary search; each
 * read or write first compacts away DELETED slots when hasGarbage is set, so indexes and count
 * stay dense.
 */
package collection;

/**
 * Sorted long keys to values. A removed slot holds DELETED and sets hasGarbage until the next
 * read compacts the arrays.
 */
public final class LongKeyMap {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean hasGarbage;

    public LongKeyMap(Object unused) {
    }

    /**
     * Slides live entries to the front in their order and nulls the vacated value slots so they
     * stop holding references.
     */
    private void gc() {
        int o = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[o] = keys[i];
                values[o] = values[i];
                o++;
            }
        }
        for (int i = o; i < count; i++) {
            values[i] = null;
        }
        count = o;
        hasGarbage = false;
    }

    public int size() {
        if (hasGarbage) {
            gc();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (hasGarbage) {
            gc();
        }
        return values[index];
    }

    public void put(long key, Object value) {
        if (hasGarbage) {
            gc();
        }
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // A miss returns minus the insertion point minus one; inverting it gives the slot, so -3
        // becomes 2.
        i = ~i;
        // A full array doubles, 10 to 20, before the entries at and after the slot shift right by
        // one.
        if (count == keys.length) {
            keys = java.util.Arrays.copyOf(keys, count * 2);
            values = java.util.Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
