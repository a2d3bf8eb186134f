package cache;

import app.adapter.MultiAdapter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import memory.CacheEntry;
import memory.CacheKey;
import weakcache.WeakCache;

/**
 * Access-ordered map of strong cache entries whose sizes add up to currentSize. Every entry that
 * leaves it goes on to the owner's weak cache.
 */
public final class SizedLruMap {
    public final long maxSize;
    public final MultiAdapter owner;
    public final LinkedHashMap<Object, Object> entryMap = new LinkedHashMap<>(0, 0.75f, true);
    public long currentSize;

    public SizedLruMap(long maxSize, MultiAdapter owner) {
        this.maxSize = maxSize;
        this.owner = owner;
    }

    public long size() {
        return currentSize;
    }

    public long sizeOf(CacheKey key, Object value) {
        return ((CacheEntry) value).size;
    }

    public void onEntryRemoved(CacheKey key, Object oldValue, Object newValue) {
        CacheEntry entry = (CacheEntry) oldValue;
        ((WeakCache) owner.getFirst()).put(key, entry.image, entry.extras, entry.size);
    }

    /** Drops the least recently used entries until the total is at most maxSize; -1 drops all. */
    public void trimToSize(long maxSize) {
        Iterator<Map.Entry<Object, Object>> it = entryMap.entrySet().iterator();
        while (currentSize > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            CacheKey key = (CacheKey) eldest.getKey();
            currentSize -= sizeOf(key, eldest.getValue());
            onEntryRemoved(key, eldest.getValue(), null);
        }
        if (entryMap.isEmpty()) {
            currentSize = 0;
        }
    }
}
