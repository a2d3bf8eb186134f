package lru;

import java.util.LinkedHashMap;
import java.util.Map;

/** Access-ordered map that drops its eldest entry past maxEntries. */
public final class BoundedCache extends LinkedHashMap<Object, Object> {
    public final int maxEntries;

    public BoundedCache(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxEntries;
    }
}
