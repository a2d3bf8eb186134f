/*
 * Keys compare by their string content, so two instances with equal strings find the same cache
 * entry.
 */
package memory;

/** A memory cache key. */
public final class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
