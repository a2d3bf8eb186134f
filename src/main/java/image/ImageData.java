package image;

/** An image held by the caches. */
public interface ImageData {
}
