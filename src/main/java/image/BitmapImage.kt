package image

import android.graphics.Bitmap

/** An image held as a bitmap. */
class BitmapImage(val bitmap: Bitmap)
