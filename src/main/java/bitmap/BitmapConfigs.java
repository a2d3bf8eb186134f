/*
 * Lists the bitmap configs a transformation may draw into, adding RGBA_F16 only from API 26
 * onward, where that config exists.
 */
package bitmap;

import android.graphics.Bitmap;
import android.os.Build;

/** Bitmap configs that transformations can draw into. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] transformable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};
}
