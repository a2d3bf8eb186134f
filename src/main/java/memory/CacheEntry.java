package memory;

import image.ImageData;
import java.util.Map;

/** A strong cache entry: the image, its extras and its size. */
public final class CacheEntry {
    public final ImageData image;
    public final Map<?, ?> extras;
    public final long size;

    public CacheEntry(ImageData image, Map<?, ?> extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
