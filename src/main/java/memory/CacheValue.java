package memory;

import image.ImageData;
import java.util.Map;

/** What a cache lookup gives back. */
public final class CacheValue {
    public final ImageData image;
    public final Map<?, ?> extras;

    public CacheValue(ImageData image, Map<?, ?> extras) {
        this.image = image;
        this.extras = extras;
    }
}
