package image;

/** The image loader that owns a request service. */
public interface ImageLoaderCore {
}
