/*
 * Maps cache keys to images held through WeakReference, with their extras and size. Both methods
 * lock the instance, so two threads never touch the HashMap at once.
 */
package weakcache;

import image.ImageData;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import memory.CacheKey;
import memory.CacheValue;

/** Keeps images only weakly; an image the GC has taken is gone. */
public final class WeakCache {
    private final Map<CacheKey, Object[]> entries = new HashMap<>();

    public synchronized void put(CacheKey key, ImageData image, Map<?, ?> extras, long size) {
        // Slot 0 holds the reference, 1 the extras, 2 the boxed size; get reads these indexes, and
        // a later put with the same key replaces the entry.
        entries.put(key, new Object[] {new WeakReference<>(image), extras, size});
    }

    public synchronized CacheValue get(CacheKey key) {
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        ImageData image = ((WeakReference<ImageData>) entry[0]).get();
        if (image == null) {
            // A cleared reference drops its entry here, the class's only removal.
            entries.remove(key);
            return null;
        }
        return new CacheValue(image, (Map<?, ?>) entry[1]);
    }
}
