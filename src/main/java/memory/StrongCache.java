package memory;

import image.ImageData;
import java.util.Map;

/** A memory cache that holds images strongly up to a total size. */
public interface StrongCache {
    long size();

    void setSize(long size);

    void clear();

    boolean remove(CacheKey key);

    void put(CacheKey key, ImageData image, Map<?, ?> extras, long size);

    CacheValue get(CacheKey key);
}
