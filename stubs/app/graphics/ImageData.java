// Stand-in for Compose's ImageBitmap: wraps the platform bitmap.
package app.graphics;

public final class ImageData {
    public final android.graphics.Bitmap bitmap;

    public ImageData(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
