/*
 * A DataFetcher that decodes an ImageDecoder.Source into a BitmapImage while holding a Semaphore
 * permit, and closes the given AutoCloseable once decoding ends.
 */
package app.image.fetch

import android.graphics.ImageDecoder
import image.BitmapImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import options.RequestOptions

internal class SourceBitmapDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    val options: RequestOptions,
    private val auditor: Semaphore,
) : DataFetcher {
    override suspend fun loadData(): FetchResult {
        auditor.acquire()
        try {
            // use closes the resource even when decoding throws, before the permit is released.
            return closeable.use {
                // The flag holder goes to HeaderListener together with this decoder and is read
                // after decodeBitmap returns, becoming FetchResult's second argument.
                val flagRef = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderListener(this, flagRef))
                FetchResult(BitmapImage(bitmap), flagRef.element)
            }
        } finally {
            auditor.release()
        }
    }
}
