/*
 * Decodes a fetcher's file in two passes: the first reads only the dimensions, the second decodes
 * the pixels at a sample size from the request options. Any kind other than 3 throws.
 */
package image

import android.graphics.BitmapFactory
import app.image.fetch.CoroutineFetcher
import app.image.fetch.FetchResult
import java.io.IOException

/** The image loaders' blocking steps, chosen by kind: 3 decodes a CoroutineFetcher's file. */
internal class IndexedFunction(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> {
            val fetcher = owner as CoroutineFetcher
            val file = fetcher.dataSource.file
            val path = file.path
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; a file
            // that is not an image leaves them at zero or below, which fails just below.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            file.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw IOException("Cannot decode $path")
            }
            // 4000x3000 with a largest size of 1000x1000 gives a sample of 4, decoding at
            // 1000x750.
            val sample = fetcher.options.sampleSize(bounds.outWidth, bounds.outHeight)
            val decode = BitmapFactory.Options().apply {
                inSampleSize = sample
                inPreferredConfig = fetcher.config.bitmapConfig
            }
            val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it, null, decode) }
                ?: throw IOException("Cannot decode $path")
            // The second argument is true whenever the image was decoded at less than full size.
            FetchResult(BitmapImage(bitmap), sample > 1)
        }
        else -> throw IllegalArgumentException("No function of kind $kind")
    }
}
