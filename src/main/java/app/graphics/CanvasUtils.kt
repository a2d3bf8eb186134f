/*
 * Holds one shared Android Canvas and unwraps the Android canvas behind a Compose canvas.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtils {
    @JvmField
    val sharedCanvas: Canvas = Canvas()

    @JvmStatic
    fun ComposeCanvas.toAndroidCanvas(): Canvas {
        return (this as androidx.compose.ui.graphics.AndroidCanvas).internalCanvas
    }
}
