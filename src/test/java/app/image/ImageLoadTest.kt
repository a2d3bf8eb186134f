/*
 * Decodes real PNG files through CoroutineFetcher and SourceBitmapDecoder, with every load sharing
 * one Semaphore holding a single permit. The checks cover the decoded size, the isSampled flag, an
 * IOException for a missing file, closing of the AutoCloseable passed in, and that the permit is
 * free again at the end. NATIVE graphics mode makes Robolectric encode and decode real pixels,
 * which is what lets widths be compared.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.image.fetch.CoroutineFetcher
import app.image.fetch.FetchConfig
import app.image.fetch.Request
import app.image.fetch.SourceBitmapDecoder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import options.RequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoadTest {
    private fun png(width: Int, height: Int): File {
        val file = File.createTempFile("img", ".png")
        // use closes the stream, so the PNG is fully written before any fetcher reads it.
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun fetchersDecodeWithinTheRequestedSizeAndGiveThePermitBack() = runBlocking {
        val permits = Semaphore(1)
        val big = png(200, 120)
        // A 200x120 image asked to fit 64x64 comes back 50 wide, a factor of 4 (200 / 4 = 50), and
        // is flagged as sampled.
        val sampled = CoroutineFetcher(Request(big), RequestOptions(64, 64), permits, FetchConfig(Bitmap.Config.RGB_565)).loadData()
        assertEquals(50, sampled.image.bitmap.width)
        assertTrue(sampled.isSampled)
        // 20x10 already fits inside 64x64, so no sampling is done.
        val full = CoroutineFetcher(Request(png(20, 10)), RequestOptions(64, 64), permits, FetchConfig(Bitmap.Config.ARGB_8888)).loadData()
        assertFalse(full.isSampled)
        // runCatching keeps the test going, so the final permit check also covers the load that
        // failed.
        val missing = runCatching {
            CoroutineFetcher(Request(File(big.parent, "none.png")), RequestOptions(64, 64), permits, FetchConfig(Bitmap.Config.ARGB_8888)).loadData()
        }
        assertTrue(missing.exceptionOrNull() is IOException)

        var closed = false
        // Fitting 200x120 into 100x100 halves both sides to 100x60, which keeps the aspect ratio;
        // closed shows the decoder closed the AutoCloseable it was given.
        val decoded = SourceBitmapDecoder(ImageDecoder.createSource(big), AutoCloseable { closed = true }, RequestOptions(100, 100), permits).loadData()
        assertEquals(100, decoded.image.bitmap.width)
        assertEquals(60, decoded.image.bitmap.height)
        assertTrue(decoded.isSampled && closed)
        // With only one permit, a load that kept it would have made every later load wait forever,
        // so reaching 1 here shows each load gave it back, including the one that threw.
        assertEquals(1, permits.availablePermits)
    }
}
