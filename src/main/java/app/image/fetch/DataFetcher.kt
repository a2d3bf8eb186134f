package app.image.fetch

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import image.BitmapImage
import java.io.File
import kotlin.jvm.internal.Ref

/** Loads one image. */
internal interface DataFetcher {
    suspend fun loadData(): FetchResult
}

/** A decoded image; isSampled tells that it was decoded smaller than its source. */
class FetchResult(val image: BitmapImage, val isSampled: Boolean)

/** The image file to load. */
class Request(val file: File)

/** How decoded pixels are stored. */
class FetchConfig(val bitmapConfig: Bitmap.Config)

/** Shrinks the decode to the decoder's request options and marks the result as sampled. */
internal class HeaderListener(
    private val decoder: SourceBitmapDecoder,
    private val isSampled: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        val sample = decoder.options.sampleSize(width, height)
        if (sample > 1) {
            imageDecoder.setTargetSize(width / sample, height / sample)
            isSampled.element = true
        }
    }
}
