/*
 * Checks that toAndroidCanvas unwraps an AndroidCanvas to the same android.graphics.Canvas it
 * wraps and throws ClassCastException for any other Canvas. Robolectric supplies the Android
 * classes on the JVM.
 */
package app.image

import app.graphics.CanvasUtils
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CanvasUtilsTest {
    @Test
    fun onlyAndroidBackedCanvasesConvert() {
        val android = android.graphics.Canvas()
        assertSame(android, with(CanvasUtils) { AndroidCanvas(android).toAndroidCanvas() })
        val other = object : Canvas {}
        assertTrue(runCatching { with(CanvasUtils) { other.toAndroidCanvas() } }.exceptionOrNull() is ClassCastException)
    }
}
