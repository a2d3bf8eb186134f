/*
 * Three shared keys, each built with a value of its own kind, that request and option extras maps
 * are keyed by.
 */
package request;

import android.graphics.Bitmap;
import image.Extras;

/** Extras keys of the decoding options. */
public final class RequestExtras {
    public static final Extras.Key bitmapConfig = new Extras.Key(Bitmap.Config.ARGB_8888);
    public static final Extras.Key allowRgb565 = new Extras.Key(Boolean.FALSE);
    public static final Extras.Key allowHardware = new Extras.Key(Boolean.TRUE);
}
