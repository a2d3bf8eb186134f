package loaders;

import java.util.LinkedHashMap;
import java.util.Map;

/** Caches loaded models, dropping the least recently used past maxSize entries. */
public final class LoaderCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public LoaderCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
